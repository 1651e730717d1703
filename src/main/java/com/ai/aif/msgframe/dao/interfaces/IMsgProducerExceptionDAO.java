package com.ai.aif.msgframe.dao.interfaces;

/**
 * Persists a producer-side failure, keeping message and producer log text separately.
 */
public interface IMsgProducerExceptionDAO {
    /**
        * @param msgId 消息ID
        * @param msgContent 消息内容
        * @param topic 消息Topic
        * @param msglogInfo 消息日志信息
        * @param producerLogInfo 生产者日志信息
        * @throws Exception 
        */
    public  void saveException(String msgId,byte[] msgContent, String topic,	
            String msglogInfo, String producerLogInfo)
            throws Exception;
}
