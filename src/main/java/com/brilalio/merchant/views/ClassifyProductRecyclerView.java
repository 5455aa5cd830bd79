/*
 * A RecyclerView for a category product list that can sit directly inside a SmartRefreshLayout,
 * and that hands its touch and scroll decisions to a HomeListTouchController built in every
 * constructor. Scroll callbacks reach the controller through scrollBridge, and dispatchTouchEvent
 * feeds it down, move, up and cancel events. While the controller reports its inertial-tap
 * consuming state, the list cancels its children's pending clicks and handles events itself
 * instead of passing them down. A static helper lets any view inside the list ask whether a tap
 * should be kept from opening a product detail.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.helper.HomeListTouchController;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 分类品列表，可嵌套在 SmartRefreshLayout 内。
 * 拦截逻辑委托 {@link HomeListTouchController}。
 */
public class ClassifyProductRecyclerView extends RecyclerView implements HomeListTouchController.Host, HomeFeedListView {

    /**
     * This is the single controller for the view, and both the scroll listener and every touch
     * override read its state.
     */
    protected final HomeListTouchController touch;

    public ClassifyProductRecyclerView(@NonNull Context context) {
        super(context);
        touch = new HomeListTouchController(this, context);
        this.addOnScrollListener(scrollBridge);
    }

    public ClassifyProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touch = new HomeListTouchController(this, context);
        this.addOnScrollListener(scrollBridge);
    }

    public ClassifyProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touch = new HomeListTouchController(this, context);
        this.addOnScrollListener(scrollBridge);
    }

    /**
     * Instance initializers run before each constructor body, so scrollBridge is already set when
     * addOnScrollListener is called. touch is only read later, inside the callbacks.
     */
    private final OnScrollListener scrollBridge = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            touch.onScrollStateChanged(newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            touch.onListScrolled(dx, dy);
        }
    };

    @Override
    public void haltScrollOnTouch() {
        // The refresh parent passed here is null when the list is not a direct child of a
        // SmartRefreshLayout.
        RecyclerViewScrollHelper.haltClassifyListOnPointerDown(getRefreshLayout(), this);
    }

    @Override
    public boolean shouldSuppressItemClick() {
        return touch.shouldSuppressItemClick();
    }

    /** 当前是否有用户手指触摸列表。 */
    @Override
    public boolean isUserTouchActive() {
        return touch.isTouchActive();
    }

    /** 按下事件到来时，先对列表做一次刹车判定。 */
    public void preDispatchPointerDown(@NonNull MotionEvent ev) {
        // Any action other than a first or an extra pointer going down is ignored.
        if (!isPointerDownAction(ev.getActionMasked())) {
            return;
        }
        touch.pulseStopOnContact(ev);
    }

    /** 父布局为 SmartRefreshLayout 时返回它，否则返回 null。 */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        ViewParent parent = getParent();
        return parent instanceof SmartRefreshLayout ? (SmartRefreshLayout) parent : null;
    }

    @Override
    public void cancelChildPendingClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only direct children are visited, and each one drops its queued input events, such
            // as a click posted on release.
            getChildAt(i).cancelPendingInputEvents();
        }
    }

    /**
     * 判断 startView 所在的分类列表当前是否应拦截进入商品详情的点击。
     */
    public static boolean shouldBlockProductDetailClick(@Nullable View startView) {
        // Returns false when startView is null or is not inside such a list.
        ClassifyProductRecyclerView recyclerView = findClassifyProductList(startView);
        return recyclerView != null && recyclerView.shouldSuppressItemClick();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (isPointerDownAction(action)) {
            // The controller sees the down first, so the consuming check below already reflects
            // this touch.
            touch.onDown(ev);
            // 惯性刹车命中：取消子 View 的待触发点击，由列表自己消费事件
            if (touch.isConsumeInertialTap()) {
                cancelChildPendingClicks();
                // Returning without super.dispatchTouchEvent means no child receives this down.
                return onTouchEvent(ev);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            touch.onMove(ev);
            if (touch.isConsumeInertialTap()) {
                return onTouchEvent(ev);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 与 DOWN 对称：处于刹车消费态时不把 UP/CANCEL 派发给子 View
            if (touch.isConsumeInertialTap()) {
                // In the consuming state the up or cancel goes only to RecyclerView's own
                // onTouchEvent, so its drag tracking ends while the children see nothing. The
                // method then returns true.
                touch.pulseStopIfListMoving();
                boolean blockClick = touch.onUpOrCancel(ev);
                cancelChildPendingClicks();
                super.onTouchEvent(ev);
                finishClickDispatch(blockClick);
                return true;
            }
            touch.pulseStopIfListMoving();
            boolean blockClick = touch.onUpOrCancel(ev);
            // Here children get the up before the controller state is cleared, so their click
            // handling can still consult it.
            boolean handled = super.dispatchTouchEvent(ev);
            finishClickDispatch(blockClick);
            return handled;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // Lifting one finger of several may also stop a list that is still moving.
            touch.pulseStopIfListMoving();
        }

        // Events not caught by the branches above, and downs or moves outside the consuming state
        // that already passed the checks, end up here.
        if (touch.isConsumeInertialTap()) {
            // 已处于消费态的其余事件也由列表自己处理
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (touch.isConsumeInertialTap()) {
            // Intercepting takes the rest of the gesture away from children for as long as the
            // consuming state lasts.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touch.isConsumeInertialTap()) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            touch.onMove(e);
        }
        return super.onTouchEvent(e);
    }

    private void finishClickDispatch(boolean blockClick) {
        if (blockClick) {
            // When the click is blocked, clearing is posted. A child's click is posted by View on
            // release, so it runs first and still sees the block.
            post(touch::clearAfterClickDispatch);
        } else {
            touch.clearAfterClickDispatch();
        }
    }

    @Nullable
    private static ClassifyProductRecyclerView findClassifyProductList(@Nullable View startView) {
        // startView itself is checked first, then each ancestor up to the root, and the nearest
        // match is returned.
        if (startView == null) {
            return null;
        }
        if (startView instanceof ClassifyProductRecyclerView) {
            return (ClassifyProductRecyclerView) startView;
        }
        ViewParent p = startView.getParent();
        while (p != null) {
            if (p instanceof ClassifyProductRecyclerView) {
                return (ClassifyProductRecyclerView) p;
            }
            p = p.getParent();
        }
        return null;
    }

    private static boolean isPointerDownAction(int action) {
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
    }

    @Override
    public RecyclerView getListView() {
        // The list view is this view itself.
        return this;
    }
}
