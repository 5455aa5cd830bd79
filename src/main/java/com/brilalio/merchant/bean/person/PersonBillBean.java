/*
 * Plain, non-serializable bill entry holding a title with a current and a maximum progress value,
 * all set by the constructor and exposed through hand-written accessors.
 */
package com.brilalio.merchant.bean.person;

/**
 * des: 账单条目
 */
public class PersonBillBean {
    private String title ;
    /**
     * Both floats are stored as given; nothing here keeps mProgress within 0 to mMaxProgress, so
     * callers must check the range themselves.
     */
    private float mProgress ;
    private float mMaxProgress ;

    public PersonBillBean(String title, float mProgress,float mMaxProgress) {
        this.title = title;
        this.mProgress = mProgress;
        this.mMaxProgress = mMaxProgress;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getmProgress() {
        return mProgress;
    }

    public void setmProgress(float mProgress) {
        this.mProgress = mProgress;
    }

    public float getmMaxProgress() {
        return mMaxProgress;
    }

    public void setmMaxProgress(float mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }
}
