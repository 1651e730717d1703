/*
 * Every public method goes through prepare to bind positional parameters. Reads go through query,
 * which walks the result set and hands each row to a RowReader supplied by the public getter. The
 * getters therefore differ only in how a row becomes a bean, a byte array or a send row.
 */
package com.ai.aif.msgframe.common.util;

import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.bean.BOMsgSendBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 数据库操作工具类，连接参数(url,user,password)取自msgframe-db.properties，每次调用使用一个连接
 */
public class DBOperationUtils {

	/**
	 * Called once per row, while the result set is positioned on that row.
	 */
	private interface RowReader<T> {
		T read(ResultSet rs) throws SQLException;
	}

	/**
	 * The properties file is parsed anew for every connection; nothing is cached.
	 */
	private Connection getConnection() throws Exception {
		Properties props = ResourceUtil.parse("msgframe-db.properties");
		return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
				props.getProperty("password"));
	}

	private PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		// A null params array binds nothing. JDBC placeholders count from 1, so params[0] fills
		// the first ?.
		for (int i = 0; null != params && i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	private <T> List<T> query(String sql, Object[] params, RowReader<T> reader) throws Exception {
		List<T> rows = new ArrayList<T>();
		// Try-with-resources closes the result set, the statement and the connection in that
		// order, also when the reader throws.
		try (Connection conn = getConnection();
				PreparedStatement ps = prepare(conn, sql, params);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				rows.add(reader.read(rs));
			}
		}
		return rows;
	}

	/**
	 * Shared by both bean readers, since BOMsgConsumptionBean extends BOMsgNonConsumptionBean and
	 * adds only CONSUMER_DATE.
	 */
	private static void fill(BOMsgNonConsumptionBean bean, ResultSet rs) throws SQLException {
		bean.setJmsCorrelationId(rs.getString("JMS_CORRELATION_ID"));
		bean.setJmsMessageId(rs.getString("JMS_MESSAGE_ID"));
		bean.setCreateDate(rs.getTimestamp("CREATE_DATE"));
		bean.setState(rs.getString("STATE"));
		bean.setMsgContect(rs.getBytes("MSG_CONTENT"));
	}

	public void execute(String sql) throws Exception {
		execute(sql, null);
	}

	public void execute(String sql, Object[] params) throws Exception {
		try (Connection conn = getConnection(); PreparedStatement ps = prepare(conn, sql, params)) {
			ps.execute();
		}
	}

	public BOMsgConsumptionBean getConsumptionInfo(String sql, Object[] params) throws Exception {
		List<BOMsgConsumptionBean> rows = query(sql, params, rs -> {
			BOMsgConsumptionBean bean = new BOMsgConsumptionBean();
			fill(bean, rs);
			bean.setConsumerDate(rs.getTimestamp("CONSUMER_DATE"));
			return bean;
		});
		// Only the first matching row is returned and any further rows are dropped; no match gives
		// null, which callers must check.
		return rows.isEmpty() ? null : rows.get(0);
	}

	public BOMsgNonConsumptionBean getNonConsumptionInfo(String sql, Object[] params) throws Exception {
		List<BOMsgNonConsumptionBean> rows = query(sql, params, rs -> {
			BOMsgNonConsumptionBean bean = new BOMsgNonConsumptionBean();
			fill(bean, rs);
			return bean;
		});
		return rows.isEmpty() ? null : rows.get(0);
	}

	public List<byte[]> getMsgFMessageById(String sql, Object[] params) throws Exception {
		// Every matching row contributes its MSG_CONTENT bytes; no match gives an empty list, not
		// null.
		return query(sql, params, rs -> rs.getBytes("MSG_CONTENT"));
	}

	public List<BOMsgSendBean> getMsgInfo(String sql, Object[] params) throws Exception {
		return query(sql, params, rs -> {
			BOMsgSendBean bean = new BOMsgSendBean();
			bean.setS_MsgId(rs.getLong("MSG_ID"));
			bean.setS_TransactionId(rs.getString("TRANSACTION_ID"));
			bean.setS_State(rs.getString("STATE"));
			bean.setS_ExpireDate(rs.getTimestamp("EXPIRE_DATE"));
			bean.setS_CreateDate(rs.getTimestamp("CREATE_DATE"));
			bean.setS_Topic(rs.getString("TOPIC"));
			bean.setS_MsgContect(rs.getBytes("MSG_CONTENT"));
			return bean;
		});
	}
}
