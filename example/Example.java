/*
 * Runs one end-to-end pass over the library: environment setup fills the config path, the parsed
 * MfConfig is printed, and the schema script is executed statement by statement. A text message is
 * then logged and stored as a send row, parked and moved as an ordered message, and saved as a
 * consumer exception. Each step reads back what it wrote, so every later step depends on the
 * tables created in step two.
 */
import com.ai.aif.msgframe.common.amber.AmberUtil;
import com.ai.aif.msgframe.common.bean.BOMsgSendBean;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.bean.parser.MfConfigXmlParser;
import com.ai.aif.msgframe.common.ex.IConsumerOrderMsgInterface;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.common.util.ResourceUtil;
import com.ai.aif.msgframe.dao.impl.ExceptionMessageReSendDAOImpl;
import com.ai.aif.msgframe.dao.impl.ProducerMsgInfoDAOImpl;
import com.ai.aif.msgframe.persistence.factory.MsgProducerLogPersistenceFactory;
import com.ai.aif.msgframe.persistence.impl.MsgConsumerExceptionImpl;
import com.ai.aif.msgframe.persistence.impl.MsgConsumerOrderFactoryImpl;

import java.util.Scanner;
import java.util.TreeSet;

/**
 * Plays the calling application: loads its config, creates the tables, then runs one producer
 * and one consumer round through the library.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// 1. configuration
		AmberUtil.initEnvironmentConfig();
		// initEnvironmentConfig must run first, because it fills the msgframe.config.path system
		// property read here.
		MfConfig config = new MfConfigXmlParser().initConfigFile(System.getProperty("msgframe.config.path"));
		System.out.println("center: " + config.getCenterName());
		// Copying the keys into a TreeSet prints the center names sorted, whatever the map's own
		// iteration order is.
		System.out.println("centers: " + new TreeSet<String>(config.getCenterList().keySet()));
		System.out.println("cluster of ORDER_TOPIC: " + config.getCluster("ORDER_TOPIC"));
		System.out.println("kafka producer properties: " + config.getProperties().getPrducerProperties());

		// 2. the database administrator's part: the tables from the shipped schema
		Scanner scanner = new Scanner(ResourceUtil.parseToInputstream("msgframe-schema.sql"), "UTF-8");
		// The \A delimiter makes next() return the whole file as one token. Lines starting with --
		// are blanked before the split, so a semicolon inside a SQL comment cannot cut a statement
		// in two.
		String schema = scanner.useDelimiter("\\A").next().replaceAll("(?m)^--.*$", "");
		scanner.close();
		for (String statement : schema.split(";")) {
			// Whitespace-only pieces, such as the text after the last semicolon, are skipped.
			if (statement.trim().length() > 0) {
				new DBOperationUtils().execute(statement);
			}
		}
		System.out.println("tables created from msgframe-schema.sql");

		// 3. producer round
		MsgFTextMessage message = new MsgFTextMessage("order 1001 created");
		ILogPersitence producerLog = new MsgProducerLogPersistenceFactory().createProducerLogPersist(config);
		producerLog.processLogMessage("ORDER_TOPIC", message.getMsgId(), config.getCenterName(), message);
		System.out.println("producer log written by " + producerLog.getClass().getSimpleName());

		BOMsgSendBean row = new BOMsgSendBean();
		row.setS_TransactionId("tx-1001");
		row.setS_State("0");
		row.setS_Topic("ORDER_TOPIC");
		row.setS_MsgContect(MsgUtil.serializeObject(message));
		ProducerMsgInfoDAOImpl msgInfoDao = new ProducerMsgInfoDAOImpl();
		msgInfoDao.saveMsg(row);
		// Index 0 assumes the save above produced at least one row for tx-1001; an empty array
		// would throw here.
		BOMsgSendBean saved = msgInfoDao.getMsgInfo("tx-1001")[0];
		System.out.println("transaction tx-1001 holds: " + ((MsgFTextMessage) MsgUtil.transformBean(saved)).getText());

		// 4. consumer round
		config.setOrderStorage("db");
		IConsumerOrderMsgInterface order = new MsgConsumerOrderFactoryImpl().createConsumerOrder(config);
		order.saveNonConsumptionInfo(message, "corr-1001", "jms-1001");
		System.out.println("parked message: " + order.getNonConsumptionInfo("corr-1001").getJmsMessageId());
		order.moveConsumptionInfo("corr-1001");
		System.out.println("consumed at: " + order.getConsumptionInfo("jms-1001").getConsumerDate());

		// The exception is saved with the message id that the next line passes to
		// getExceptionById.
		new MsgConsumerExceptionImpl(config).saveException(message.getMsgId(), "jms-1001", message, "ORDER_TOPIC",
				"listener failed");
		MsgFTextMessage toResend = (MsgFTextMessage) new ExceptionMessageReSendDAOImpl().getExceptionById(message.getMsgId());
		System.out.println("to resend: " + toResend.getText());
	}
}
