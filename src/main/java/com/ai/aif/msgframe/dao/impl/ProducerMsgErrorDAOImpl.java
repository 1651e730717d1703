/*
 * Writes a rolled-back producer message as one row in MSG_ERROR, with its transaction id, state,
 * expiry, topic, content and exception details. All eight values, including MSG_ID and
 * CREATE_DATE, come from the bean rather than from a sequence or the clock.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.bean.BOMsgErrorBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IProducerMsgErrorDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生产者回滚消息持久化DAO实现
 */
public class ProducerMsgErrorDAOImpl implements IProducerMsgErrorDAO{

	private static final Logger log = LoggerFactory.getLogger(ProducerMsgErrorDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	/**
	 * 生产者消息持久化  MSG_ERROR数据表
	 */
	public void saveErrorMsg(BOMsgErrorBean msgErrorBean) throws MsgFrameClientException{
		try {
			String sqlString = "insert into MSG_ERROR (MSG_ID,TRANSACTION_ID,STATE,EXPIRE_DATE,CREATE_DATE,TOPIC,MSG_CONTENT,EXCEPTION_INFO) values(?,?,?,?,?,?,?,?)";

			// A null bean inserts nothing and raises no error, so callers get no signal that
			// nothing was stored.
			if (null != msgErrorBean) {
				Object[] parmsv = {msgErrorBean.getS_MsgId(),msgErrorBean.getS_TransactionId(),msgErrorBean.getS_State(),msgErrorBean.getS_ExpireDate(),
						msgErrorBean.getS_CreateDate(),msgErrorBean.getS_Topic(),
						msgErrorBean.getS_MsgContect(),msgErrorBean.getS_ExceptionInfo()};
				dbUtils.execute(sqlString, parmsv);
			}
		}
		catch (Exception e) {
			log.error("回滚消息存储出现异常", e);
			throw new MsgFrameClientException("回滚消息存储出现异常", e);
		}			
	}
	
	
}
