package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.Stroke;
import com.lorrito.datalayer.net.ConnectionConfig;

import java.util.List;

/**
 * 前端页面需要实现的接口
 */
public interface ClipEditorView {
    /**
     * 更新前端页面
     */
    void refreshView();

    /**
     * 刷新前端页面的一些布局上的变化
     */
    void refreshLayout();

    /**
     * 返回前台视图上当前的ClipGroup
     */
    ClipGroup getClipGroup();

    /**
     * 同步本地修改后的笔迹
     *
     * @param currentClip 本地修改过的clip对象
     * @param addList     添加的笔迹集合
     * @param removeList  移除的笔迹集合
     */
    void updateStrokes(Clip currentClip, List<Stroke> addList, List<Stroke> removeList);

    /**
     * 同步本地修改后的元素
     */
    void updateElements(Clip currentClip, List<Element> addedElements, List<String> removedElements);

    /**
     * 同步本地修改后的单个元素
     */
    void updateElement(Clip currentClip, Element element);

    /**
     * Replaces the clip group shown by the view.
     */
    void setClipGroup(ClipGroup clipGroup);

    /**
     * 选中第 index 个 clip
     */
    void selectClipIndex(Integer index);

    /**
     * Shows the clip with the given id.
     */
    void showClipById(String clipId);


    /**
     * 将依据变换矩阵变换所有笔迹和元素
     */
    void applyMatrix(Matrix m);

    /**
     * 展示新创建的 clip
     */
    void createClip(Clip clip);

    /**
     * 删除 clip
     */
    void deleteClip(Clip clip);

    /**
     * 开始演示
     */
    void startEditing();

    /**
     * 结束编辑
     */
    void finishEditing();

    /**
     * 显示指定的 clip
     */
    void showClip(Clip clip);

    /**
     * 应用带缩放比例的变换矩阵
     */
    void applyScaledMatrix(Matrix matrix, double scale);


    /* 外部回调 */

    /**
     * 设置会议状态监听器
     */
    void setCallback(MeetingClipGroupSync.MeetingStatusListener callback);

    /**
     * 连接状态回调
     */
    void changeConnection(boolean connectionState);

    /**
     * 接收到协议后的处理
     */
    void onProtocolResult(ConnectionConfig config, String protocol);

    /**
     * 接收到协议后的处理
     */
    void onProtocolResultWithFlag(ConnectionConfig config, String protocol, boolean isPreLoad);

    /**
     * 解锁锁定
     */
    void changeLock(boolean isLocked);

    /**
     * 主持人禁用公有音频
     */
    void changeMeetingAudio(boolean isEnableAudio);

    /**
     * 用户禁用私有音频
     */
    void changeClientAudioStatus(String id, boolean isEnableAudio);

    /**
     * 用户音频连接状态
     */
    void changeAudioState(String sessionId, boolean isEnableAudio);

    /**
     * 用户视频连接状态
     */
    void changeVideoState(String sessionId, boolean isEnableVideo);

    /**
     * 用户码流连接状态
     */
    void changeStreamState(String sessionId, boolean isEnableStream);

    /**
     * 改变主持人/发言人的角色
     */
    void changeRole(String id, int role);

    /**
     * 停止演示
     */
    void stopShare();

    /**
     * 是否正在编辑
     */
    boolean isEditing();
    /**
     * 修改权限
     */
    void changePermission(boolean isPermissionOpened);
    /**
     * 静音全部
     */
    void setMuteAll(boolean isAllMute);

    /**
     * 清空笔迹
     */
    void clearStrokes();
}
