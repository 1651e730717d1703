/*
 * Declares read, save and delete of one non-consumption record, with reads and deletes keyed by
 * message id. It has no batch delete or move, unlike IConsumptionOrderMsgDAO.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface INonConsumptionOrderMsgDAO {

    public BOMsgNonConsumptionBean getNonConsumptionInfo(String msgId) throws MsgFrameClientException;

    public void saveNonConsumptionInfo(BOMsgNonConsumptionBean nonConsumptionBean) throws MsgFrameClientException;

    void deleteNonConsumptionInfo(String msgId) throws MsgFrameClientException;

	
}
