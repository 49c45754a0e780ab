/*
 * Starts eight threads that each format and parse their own date 2000 times through the shared
 * DateTimeUtils methods at the same time. Any mismatch or exception is collected, and the test
 * expects none once every thread has ended.
 */
package org.velviria.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The shared formatters give each thread its own date when several format and parse at once.
 */
public class DateTimeUtilsTest {

	@Test
	public void concurrentFormattingAndParsingKeepEachThreadsDate() throws Exception {
		// Synchronized because all eight threads may add to it at once.
		final List failures = Collections.synchronizedList(new ArrayList());
		Thread[] threads = new Thread[8];
		for (int i = 0; i < threads.length; i++) {
			Calendar calendar = Calendar.getInstance();
			// Clearing zeroes the time fields, so the parsed date can equal this one exactly.
			calendar.clear();
			// Months count from 0, so month i is written as i + 1. For example, i = 2 gives 12
			// March 2002 and the text "12.03.2002". The "0" pad only works while i + 1 stays one
			// digit.
			calendar.set(2000 + i, i, 10 + i);
			final java.util.Date date = calendar.getTime();
			final String text = (10 + i) + ".0" + (i + 1) + "." + (2000 + i);
			threads[i] = new Thread() {
				public void run() {
					for (int j = 0; j < 2000; j++) {
						try {
							if (!text.equals(DateTimeUtils.formatDate(date)) || !date.equals(DateTimeUtils.getDate(text))) {
								failures.add(text);
							}
						} catch (Exception e) {
							failures.add(e);
						}
					}
				}
			};
			threads[i].start();
		}
		// Joins every thread before the assertion, or failures could still be added after it ran.
		for (int i = 0; i < threads.length; i++) {
			threads[i].join();
		}
		assertEquals(0, failures.size());
	}
}
