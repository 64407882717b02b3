/*
 * Receives network data as raw byte arrays, whatever type argument T is.
 */
package com.ixronor.selvetor.myinterface;

/**
 * 网络数据
 */

public interface NettyInterface<T> {

    void revData(byte[] data);
}
