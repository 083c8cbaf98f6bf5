package com.galdara.maxnerva.model;

import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maps a downloaded image path to whether a matching image element was filled in.
 */
class ImageUrlFunction implements Function {
    final MeetingClipGroupSync editor;
    final UpdateImageElementUrlProtocol protocol;

    ImageUrlFunction(MeetingClipGroupSync editor, UpdateImageElementUrlProtocol protocol) {
        this.editor = editor;
        this.protocol = protocol;
    }

    @Override
    public ObservableSource<Boolean> apply(Object url) throws Exception {
        // The raw Function type means the input must be a String, or a ClassCastException is
        // thrown.
        return fillImageElement((String) url);
    }

    public ObservableSource<Boolean> fillImageElement(String filePath) throws Exception {
        //判断是否属于同一个ClipGroup
        if (protocol.getClipGroupId().toString().equalsIgnoreCase(editor.getClipGroup().getId())) {
            CopyOnWriteArrayList<Clip> clips = editor.getClipGroup().getClips();
            boolean target = false;
            //遍历循环系统中所有与clipId匹配的clip
            for (int i = 0; i < editor.getClipCount(); i++) {

                Clip releaseClip = clips.get(i);

                if (target == true) {
                    break;
                }
                //筛选clip是不是有效的
                if (releaseClip != null && !TextUtils.isEmpty(releaseClip.getId()) && releaseClip.getId().equalsIgnoreCase(protocol.getClipId().toString())) {
                    //遍历循环获取各个clip中所有的Element
                    CopyOnWriteArrayList<Element> releaseElements = releaseClip.getElements();
                    if (releaseElements != null) {
                        for (int j = 0; j < releaseElements.size(); j++) {
                            Element remoteElement = releaseElements.get(j);
                            //筛选元素是否有效
                            if (!TextUtils.isEmpty(remoteElement.getId()) && remoteElement.getId().equalsIgnoreCase(protocol.getElementId().toString())) {
                                Log.d("TAG", "apply: 填充clipElement完成 -----> filePath = " + filePath);
                                // A local element is created from the file with the same id, then
                                // takes the remote element's data.
                                Element clipElement = releaseClip.addElement(filePath, remoteElement.getId(), IntHolder.first, IntHolder.second, false);
                                //将远程Element填充到本地
                                if (clipElement != null) {
                                    clipElement.cloneData(remoteElement);
                                    // CopyOnWriteArrayList allows this removal during iteration;
                                    // the loop then breaks at once.
                                    releaseElements.remove(remoteElement);
                                    target = true;
                                    break;
                                }
                            }
                        }
                        // Set whenever a matching clip has elements, even if no element matched.
                        releaseClip.hasImageSynchronized = true;
                    }
                }
            }
            return Observable.just(target);
        } else {
            return Observable.just(false);
        }
    }
}
