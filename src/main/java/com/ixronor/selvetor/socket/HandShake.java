/*
 * Builds a handshake packet for the socket library, where parse() returns a two-byte length header
 * followed by the body bytes.
 */
package com.ixronor.selvetor.socket;

import com.ixronor.selvetor.utils.EntityUtils;
import com.xuhao.android.libsocket.sdk.bean.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HandShake implements ISendable {
    private String content = "";
    private byte[] contentBytes;

    public HandShake() {
        this.content = "Hello I'm a OkSocket demo";
        // getBytes() uses the platform default charset, so the header counts bytes rather than
        // characters.
        this.contentBytes = this.content.getBytes();
    }

    public HandShake(byte[] content) {
        // The string field stays empty here, and only these raw bytes are sent.
        this.contentBytes = content;
    }

    @Override
    public byte[] parse() {
        //自定义实体,从头开始按顺序依次填入二进制数组
        //长度头（2位）+ body字节
        ByteBuffer buffer = ByteBuffer.allocate(2 + contentBytes.length);
        buffer.order(ByteOrder.BIG_ENDIAN);
        // The header carries the body byte count, for example 25 for the default greeting.
        buffer.put(EntityUtils.byteHeader((short) contentBytes.length));
        buffer.put(contentBytes);
        return buffer.array();
    }
}
