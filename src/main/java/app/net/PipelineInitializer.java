/*
 * Sets up each new o_2 channel's pipeline with a fixed sequence of handlers. The named ones are
 * registered as IdleStateHandler, StringDecoder and StringEncoder, and the sequence ends with a
 * ClientHandler that reports to the listener, then the KeepAliveHandler.
 */
package app.net;

import gr.o_2;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;

import lr.y_2;

public class PipelineInitializer extends ChannelInitializer<o_2> {

    public ConnectionListener listener;

    public PipelineInitializer(ConnectionListener listener){
        // A null listener is rejected here at construction, rather than being handed to each
        // ClientHandler.
        if(listener == null){
            throw new IllegalArgumentException("listener == null ");
        }
        this.listener = listener;
    }

    @Override
    public void initChannel(o_2 ch) throws Exception {
        ChannelPipeline pipeline = ch.b0();
        pipeline.D1(new ts.b_2(ts.a_2.INFO));
        pipeline.D1(new y_2(327670));
        pipeline.t3("IdleStateHandler", new zs.c_2(0, 60, 0));

        pipeline.t3("StringDecoder",new os.c_2());
        pipeline.t3("StringEncoder",new os.d());
        pipeline.D1(new ClientHandler(listener));
        pipeline.D1(new KeepAliveHandler());
    }

}
