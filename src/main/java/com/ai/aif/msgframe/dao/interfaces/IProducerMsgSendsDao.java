package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgSendBean;

/**
 * Like IProducerMsgInfoDAO, but reads by a long message id and updates a whole bean.
 */
public interface IProducerMsgSendsDao {

    public void saveMsg(BOMsgSendBean sendBean) throws Exception;

    public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

    public BOMsgSendBean[] getMsgInfo(long msgId) throws Exception;
    
    public void updateMsg(BOMsgSendBean baseInfo)throws Exception;
    
    /**
     * Takes a time value as a long and returns matching sent messages.
     */
    public BOMsgSendBean[] getHadSendMsg(long sysdate) throws Exception;
}
