/*
 * Declares the minimal view contract: any implementer must supply an Android Context.
 */
package com.ixronor.selvetor.mvp.base;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
