package org.velviria;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Creates the test database (system property test.db.name, default mmc_test) afresh from
 * src/main/sql/mmc.sql once per JVM and gives the root Spring context pointed at it.
 */
public class TestDatabase {

	private static final String SERVER = "jdbc:postgresql://localhost:5432/";
	private static final String NAME = System.getProperty("test.db.name", "mmc_test");
	private static ApplicationContext context;

	public static synchronized ApplicationContext getContext() throws Exception {
		if (context == null) {
			Connection con = DriverManager.getConnection(SERVER + "postgres", "postgres", "");
			try {
				Statement st = con.createStatement();
				st.execute("drop database if exists " + NAME);
				st.execute("create database " + NAME + " encoding 'UTF8' template template0");
			} finally {
				con.close();
			}
			execute(NAME, new String(Files.readAllBytes(new File("src/main/sql/mmc.sql").toPath()), StandardCharsets.UTF_8));
			System.setProperty("jdbc.url", SERVER + NAME);
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return context;
	}

	/** Runs SQL on the test database through plain JDBC. */
	public static void execute(String sql) throws Exception {
		execute(NAME, sql);
	}

	/** Runs a query (or an insert ... returning id) and gives the first column of its first row. */
	public static Long queryLong(String sql) throws Exception {
		Connection con = DriverManager.getConnection(SERVER + NAME, "postgres", "");
		try {
			ResultSet rs = con.createStatement().executeQuery(sql);
			rs.next();
			return new Long(rs.getLong(1));
		} finally {
			con.close();
		}
	}

	private static void execute(String name, String sql) throws Exception {
		Connection con = DriverManager.getConnection(SERVER + name, "postgres", "");
		try {
			con.createStatement().execute(sql);
		} finally {
			con.close();
		}
	}
}
