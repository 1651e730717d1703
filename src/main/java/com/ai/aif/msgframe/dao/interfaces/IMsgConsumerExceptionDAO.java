package com.ai.aif.msgframe.dao.interfaces;

/**
 * Persists a consumer-side failure for one message, with the raw content as bytes.
 */
public interface IMsgConsumerExceptionDAO {
    /**
     * @param msgId
     *            消息ID
     * @param transactionId
     *            事务ID(与msgId一致)
     * @param msgContent
     *            消息内容
     * @param topic
     *            消息Topic
     * @param consumerId
     *            消费者ID
     * @param exceptionInfo
     *            消息异常信息(包含异常堆栈)
     * @throws Exception
     */
    void saveException(String msgId, String transactionId, byte[] msgContent,
            String topic, String consumerId, String exceptionInfo)
            throws Exception;
}
