/*
 * Sends heartbeats: when a zs.b_2 event arrives whose b() equals WRITER_IDLE, it asks the
 * SocketClient singleton to send a "keepalive" command with no payload. Other events, and any
 * message passed to k, are ignored.
 */
package app.net;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.v_2;

public class KeepAliveHandler extends v_2 {


    @Override
    public void f(ChannelHandlerContext ctx) throws Exception {
        ctx.z();
    }

    @Override
    public void k(ChannelHandlerContext ctx, Object msg) throws Exception {
    }

    @Override
    public void o0(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof zs.b_2) {
            zs.b_2 event = (zs.b_2) evt;
            // 如果写通道处于空闲状态,就发送心跳命令
            if (zs.a_2.WRITER_IDLE.equals(event.b())) {
                SocketClient.getInstance().send("keepalive", null);
            }
        }
    }
}
