package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsumerExceptionHandle implements IExceptionPersitence {

    private final static Logger LOG = LoggerFactory
            .getLogger(ConsumerExceptionHandle.class);

    @Override
    public void processException(MsgFMessage msgfmessage,
                                   String cluster_se,String currentTraceContext,Exception e) throws Exception {
    	// Only the message id is logged; the exception, cluster and trace arguments are ignored.
    	LOG.error("ConsumerExceptionHandle处理发送异常消息:"+msgfmessage.getMsgId());
    }

}
