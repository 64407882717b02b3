/*
 * Holds at most one view between attachView and detachView; isViewAttached is true exactly while
 * that reference is non-null.
 */
package com.ixronor.selvetor.mvp.base;

public class BasePresenter<V extends BaseView> {

    private V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
