/*
 * Tests call createTables before touching the database. They check results with rows, which reads
 * through its own JDBC connection built from the same msgframe-db.properties the library uses, and
 * they wrap calls in captureOutput to assert on what was logged.
 */
package com.ai.aif.msgframe;

import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.common.util.ResourceUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

/**
 * Shared test helpers: the H2 tables made once from the shipped schema, row reads, and captured
 * console output.
 */
public final class TestSupport {

	/**
	 * Unlike Runnable, run may throw checked exceptions, so test lambdas need no try block.
	 */
	public interface Action {
		void run() throws Exception;
	}

	/**
	 * Guarded by the synchronized createTables, and set only after every statement has succeeded.
	 */
	private static boolean tablesCreated;

	public static synchronized void createTables() throws Exception {
		if (tablesCreated) {
			return;
		}
		Scanner scanner = new Scanner(ResourceUtil.parseToInputstream("msgframe-schema.sql"), "UTF-8");
		String schema = scanner.useDelimiter("\\A").next().replaceAll("(?m)^--.*$", "");
		scanner.close();
		DBOperationUtils db = new DBOperationUtils();
		for (String statement : schema.split(";")) {
			if (statement.trim().length() > 0) {
				db.execute(statement);
			}
		}
		tablesCreated = true;
	}

	/**
	 * Parameters bind positionally from 1, and each row becomes an Object array sized by the
	 * result's column count.
	 */
	public static List<Object[]> rows(String sql, Object... params) throws Exception {
		Properties props = ResourceUtil.parse("msgframe-db.properties");
		List<Object[]> rows = new ArrayList<Object[]>();
		try (Connection conn = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
				props.getProperty("password")); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				int columns = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						Object value = rs.getObject(i + 1);
						// Blob values are read out as byte arrays, so the returned rows still hold
						// their content after the connection closes.
						row[i] = value instanceof Blob ? rs.getBytes(i + 1) : value;
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** Runs the action and returns what it printed to standard output and standard error. */
	public static String captureOutput(Action action) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(buffer, true, "UTF-8");
		System.setOut(capture);
		// Both streams share one autoflushing buffer, so the result keeps the order in which the
		// two were written.
		System.setErr(capture);
		try {
			action.run();
		} finally {
			// The streams are restored in finally, so a failing action does not leave later tests
			// writing into the buffer.
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString("UTF-8");
	}
}
