package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgSendBean;

/**
 * Stores, reads, deletes and updates sent message records, using string message ids.
 */
public interface IProducerMsgInfoDAO {

    public void saveMsg(BOMsgSendBean sendBean) throws Exception;

    public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

    public BOMsgSendBean[] getMsgInfo(String msgId) throws Exception;
    
    public void updateMsgInfo(String msgId,String ttChar2) throws Exception;
}
