/*
 * Stand-in for the host's dex file: a Robolectric shadow of dalvik.system.DexFile (applied to the
 * app's tests by robolectric.properties). On a device the app's dex file lists the app's classes;
 * under Robolectric there is none, so its entries are the classes of the class path the app runs on.
 */
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    /** The binary names of the classes in every folder and jar of the class path. */
    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        for (String part : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(part);
            if (f.isDirectory()) {
                addFolder(f, "", names);
            } else if (f.isFile()) {
                try (JarFile jar = new JarFile(f)) {
                    for (JarEntry e : Collections.list(jar.entries())) add(e.getName(), names);
                } catch (IOException e) {
                    // not a jar: it holds no classes
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void addFolder(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) addFolder(f, prefix + f.getName() + "/", names);
            else add(prefix + f.getName(), names);
        }
    }

    private static void add(String path, List<String> names) {
        if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
}
