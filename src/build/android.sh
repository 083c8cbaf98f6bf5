#!/bin/sh
set -e; T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"; RES="-S src/main/res"
PKGS=":com.galdara.maxnerva.fragments:com.galdara.maxnerva.vborad_phone.wxapi:com.obsavel.meetmenu:com.obsavel.network:com.obsavel.update:com.weltarex.filebrowser"
for a in "$T"/aar-files/compile/*.aar; do [ -e "$a" ] || continue
  d="$T/aar/$(basename "$a" .aar)"; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1); [ -n "$p" ] && PKGS="$PKGS:$p"; done
for a in "$T"/aar-files/test/*.aar "$T"/aar-files/runtime/*.aar; do [ -e "$a" ] || continue
  unzip -p "$a" classes.jar > "$T/tmp.jar" && unzip -qo "$T/tmp.jar" -d "$T/test-classes"; rm -f "$T/tmp.jar"; done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
exec aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets $RES -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${PKGS#:}"
