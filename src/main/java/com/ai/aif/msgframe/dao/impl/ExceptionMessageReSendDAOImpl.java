/*
 * Loads one consumer-exception record from MSG_CONSUMER_EXCEPTION by MESSAGE_ID and turns its
 * stored bytes back into an MsgFMessage through MsgUtil.deserializeBean. Returns null when nothing
 * matches. Any database or deserialization failure is logged and rethrown as
 * MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.interfaces.IExceptionMessageReSendInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费异常消息重发接口实现类
 */
public class ExceptionMessageReSendDAOImpl implements IExceptionMessageReSendInterface {

	private static final Logger log = LoggerFactory.getLogger(ProducerMsgInfoDAOImpl.class);

	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 查询指定MESSAGEID的异常消息
	 */
	public MsgFMessage getExceptionById(String jmsCorrelationId) throws MsgFrameClientException {

		MsgFMessage message = null;
		List<byte[]> rs = null;
		try {
			String sqlString = "select " + "t.MESSAGE_ID," + "t.DESTINATION," + "t.MSG_CONTENT "
			        + "from MSG_CONSUMER_EXCEPTION t " + "where t.MESSAGE_ID = ?";

			rs = dbUtils.getMsgFMessageById(sqlString, new Object[] { jmsCorrelationId });

			// Only the first byte array in the result is deserialized, and a null or empty list
			// leaves message null.
			if (null != rs && rs.size() > 0) {
				message = MsgUtil.deserializeBean(rs.get(0));
			}

		}
		catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return message;
	}
}
