/*
 * Checks that comma-decimal texts parse to the amounts entered, including a space used as
 * thousands separator. It also checks that the currency parser rejects more integer digits than
 * the limit it is given.
 */
package org.velviria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Parsed amounts keep the decimals as entered, and the integer digit limit holds.
 */
public class NumberUtilsTest {

	@Test
	public void parsedAmountsAreTheEnteredDecimals() {
		// compareTo rather than equals, since BigDecimal.equals also compares scale and would tell
		// 0.10 from 0.1.
		assertEquals(0, new BigDecimal("0.10").compareTo(NumberUtils.parseCurrency("0,10")));
		assertEquals(0, new BigDecimal("12.35").compareTo(NumberUtils.parsePercent("12,35")));
		assertEquals(0, new BigDecimal("1234.10").compareTo(NumberUtils.parseBigDecimalComma("1 234,10")));
	}

	@Test
	public void currencyOfMoreIntegerDigitsThanTheLimitIsRejected() {
		// With a limit of 4, "1234,50" passes, while "12345,00" has five integer digits and must
		// throw NumberFormatException.
		assertEquals(0, new BigDecimal("1234.50").compareTo(NumberUtils.parseCurrency("1234,50", 4)));
		try {
			NumberUtils.parseCurrency("12345,00", 4);
			fail("five integer digits passed a limit of four");
		} catch (NumberFormatException e) {
			// expected
		}
	}
}
