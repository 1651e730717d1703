/*
 * Storage contract for consumer-side ordered messages. A message is first saved as not consumed
 * under a correlation id and a JMS message id, and is later moved to the consumed store; each
 * store can be read and deleted separately. Reads and deletes throw MsgFrameClientException, while
 * saves throw JMSException.
 */
package com.ai.aif.msgframe.common.ex;

import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import javax.jms.JMSException;

/**
 * 消费端的顺序消息处理接口
 */
public interface IConsumerOrderMsgInterface {

	BOMsgConsumptionBean getConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException;

	BOMsgNonConsumptionBean getNonConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException;

	void saveConsumptionInfo(MsgFMessage message, String jmsCorrelationId, String jmsMessageId) throws JMSException;

	void saveNonConsumptionInfo(MsgFMessage message, String jmsCorrelationId, String jmsMessageId) throws JMSException;

	void deleteConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException;

	void deleteNonConsumptionInfo(String jmsMessageId) throws MsgFrameClientException;

	void moveConsumptionInfo(String jmsMessageId) throws MsgFrameClientException;
}
