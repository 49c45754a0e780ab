/*
 * Runs three service calls against the test database through the Spring context from TestDatabase.
 * The first saves a disease, edits it by version and expects a stale version to be refused. The
 * second fills criteria and reads a filter's pages. The third looks up the admin user by user name
 * and password digest.
 */
package org.velviria.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.dao.OptimisticLockingFailureException;
import org.velviria.TestDatabase;
import org.velviria.model.domain.Criterion;
import org.velviria.model.domain.Disease;
import org.velviria.model.domain.User;
import org.velviria.model.filters.CriteriaFilter;
import org.velviria.utils.PasswordCrypt;

/**
 * Save-or-update of a nomenclature, a search filter's page window and the login lookup.
 */
public class NomenclaturesServiceTest {

	/**
	 * Shared by all tests in this class. TestDatabase builds the database once per JVM, so rows
	 * saved by one test stay visible to the others.
	 */
	private static ApplicationContext ctx;

	@BeforeClass
	public static void setUp() throws Exception {
		ctx = TestDatabase.getContext();
	}

	@Test
	public void saveOrUpdateCreatesThenEditsByVersion() {
		DiseasesService service = (DiseasesService) ctx.getBean("diseasesService");
		Disease disease = new Disease();
		disease.setName("Грип");
		disease.setCode("D01");
		disease.setActive(Boolean.TRUE);
		Disease saved = service.saveOrUpdateDisease(disease);
		// A new row starts at version 0, and each successful save raises it by one, as the next
		// save shows.
		assertEquals(new Long(0), saved.getVersion());
		saved.setName("Хрема");
		Disease edited = service.saveOrUpdateDisease(saved);
		assertEquals(saved.getId(), edited.getId());
		assertEquals(new Long(1), edited.getVersion());
		assertEquals("Хрема", service.getDiseaseById(saved.getId().longValue()).getName());
		// Sets the version back to 0 after the row has reached 1, which is the stale case the
		// service must refuse with OptimisticLockingFailureException.
		edited.setVersion(new Long(0));
		try {
			service.saveOrUpdateDisease(edited);
			fail("a stale version must not be saved");
		} catch (OptimisticLockingFailureException e) {
			// expected
		}
	}

	@Test
	public void filterPageHoldsPageSizePlusOneRows() {
		CriteriaService service = (CriteriaService) ctx.getBean("criteriaService");
		// Saves from 12 down to 1, so the expected order by name cannot come from the insertion
		// order. The zero padding makes "Страница 01" to "Страница 12" sort by number as text.
		for (int i = 12; i > 0; i--) {
			Criterion criterion = new Criterion();
			criterion.setName("Страница " + (i < 10 ? "0" : "") + i);
			criterion.setActive(Boolean.TRUE);
			service.saveOrUpdateCriterion(criterion);
		}
		CriteriaFilter filter = new CriteriaFilter(5);
		// The pattern is lower case while the names start with a capital letter, so the test also
		// expects the name search to ignore case.
		filter.setName("страница%");
		List page = service.getCriteriaByFilter(filter);
		// A page of size 5 returns 6 rows, one more than the page size, starting at the first
		// name.
		assertEquals(6, page.size());
		assertEquals("Страница 01", ((Criterion) page.get(0)).getName());
		// Page numbers count from 0 here: page 2 starts at row 2 * 5 = 10, so only the 11th and
		// 12th of the 12 matches remain, giving 2 rows that start with "Страница 11".
		filter.setPageNumber(2);
		page = service.getCriteriaByFilter(filter);
		assertEquals(2, page.size());
		assertEquals("Страница 11", ((Criterion) page.get(0)).getName());
	}

	@Test
	public void findsUserByUserNameAndDigest() {
		UsersService service = (UsersService) ctx.getBean("usersService");
		// The digest comes first and the user name second. The account is expected to exist in the
		// freshly created database.
		User admin = service.getUserByUsernameAndPass(PasswordCrypt.digest("admin"), "admin");
		assertEquals("admin", admin.getUserName());
		assertEquals(Boolean.TRUE, admin.getActive());
		assertNull(service.getUserByUsernameAndPass(PasswordCrypt.digest("wrong"), "admin"));
		// A plain, undigested password finds no user, so callers must pass PasswordCrypt.digest of
		// the typed password.
		assertNull(service.getUserByUsernameAndPass("admin", "admin"));
	}
}
