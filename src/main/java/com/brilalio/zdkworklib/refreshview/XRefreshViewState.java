package com.brilalio.zdkworklib.refreshview;

/**
 * 刷新控件的状态
 */
public enum XRefreshViewState {
    STATE_READY,//什么动作都没做,只是初始化控件，进行下拉操作时的状态，此时状态一直是STATE_READY
    STATE_REFRESHING,//正在刷新
    STATE_NORMAL,//初始状态，开始拖动的状态，一旦松开状态改为STATE_READY
    STATE_LOADING,//正在加载
    STATE_COMPLETE,//停止加载更多的状态
    STATE_FINISHED,//结束刷新加载的状态
    STATE_RELEASE_TO_LOADMORE,//上拉加载的状态
}
