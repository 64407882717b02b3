/*
 * Builds one outgoing frame for the socket library: parse writes a six-byte header of body length,
 * protocol and mark, then the body. The two shorter constructors fill in protocol 0 with
 * Mark.MarkUnknown, or the given protocol with Mark.MarkInstruction.
 */
package com.ixronor.selvetor.socket;

import com.ixronor.selvetor.bean.Mark;
import com.ixronor.selvetor.utils.EntityUtils;
import com.xuhao.android.libsocket.sdk.bean.ISendable;

import java.nio.ByteBuffer;

/**
 * 发给服务器的一帧：6字节头（body长度 + 协议号 + mark，各2字节，低位在前）+ body
 */
public class MsgBytesDataBean implements ISendable {
    private final int protocol;
    private final byte[] contentBytes;
    private final short mark;

    //没有协议号和mark的body
    public MsgBytesDataBean(byte[] body) {
        this(0, body, Mark.MarkUnknown);
    }

    //指令，mark默认为1
    public MsgBytesDataBean(int protocol, byte[] body) {
        this(protocol, body, Mark.MarkInstruction);
    }

    public MsgBytesDataBean(int protocol, byte[] body, short mark) {
        this.protocol = protocol;
        this.contentBytes = body;
        this.mark = mark;
    }

    @Override
    public byte[] parse() {
        //长度头（2位）+ 协议号（2位）+ mark（2位）+ body字节
        ByteBuffer buffer = ByteBuffer.allocate(6 + contentBytes.length);
        // Length and protocol are narrowed to short before encoding, so only their low 16 bits are
        // written; a 10-byte body gives a 16-byte frame.
        buffer.put(EntityUtils.byteHeader((short) contentBytes.length));
        buffer.put(EntityUtils.byteHeader((short) protocol));
        buffer.put(EntityUtils.byteHeader(mark));
        buffer.put(contentBytes);
        return buffer.array();
    }
}
