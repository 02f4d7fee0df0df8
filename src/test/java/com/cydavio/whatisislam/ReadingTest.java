/*
 * Robolectric tests of the reading path: a main menu entry opens its submenu list, a list row
 * opens that submenu's article, and the main image opens the article of the fifth menu. The last
 * test builds the article screen with no extras and checks that it keeps the empty texts of its
 * layout.
 */
package com.cydavio.whatisislam;

import static com.cydavio.whatisislam.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.cydavio.whatisislam.db.gen.submenu;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReadingTest extends AppTest {

	@Test
	public void menuEntryListsItsSubmenusAndARowOpensItsArticle() throws Exception {
		MainActivity main = start();
		main.findViewById(R.id.faithTextView).performClick();
		SubMenuActivity sub = follow(main, SubMenuActivity.class).get();

		assertEquals("Pillars of Faith", text(sub, R.id.ListTopTextView));
		ListView list = (ListView) sub.findViewById(R.id.subMenuListView);
		ListAdapter rows = list.getAdapter();
		assertEquals(6, rows.getCount());
		// Adapter items are the submenu entities themselves, in the order the list shows them.
		assertEquals("Belief in God", ((submenu) rows.getItem(0)).getMenu());

		// Row 1 is the second submenu, so its article is the second of the faith list.
		list.performItemClick(rows.getView(1, null, list), 1, 1);
		ContentDisplayActivity content = follow(sub, ContentDisplayActivity.class).get();
		assertEquals("Belief in the Angels", text(content, R.id.contentTopTextView));
		assertTrue(text(content, R.id.contentMainTextView).startsWith("Angels are beings"));
	}

	@Test
	public void islamImageOpensTheArticleOfMenuFive() throws Exception {
		MainActivity main = start();
		// The fifth main menu row is "What is Islam?", whose article this image opens.
		main.findViewById(R.id.islamImageView).performClick();
		ContentDisplayActivity content = follow(main, ContentDisplayActivity.class).get();

		assertEquals("What is Islam?", text(content, R.id.contentTopTextView));
		assertTrue(text(content, R.id.contentMainTextView).startsWith("Islam is the religion"));
	}

	@Test
	public void contentWithoutAnArticleKeepsItsLayoutDefaults() throws Exception {
		// Built directly with no intent, so no article id reaches the screen.
		ContentDisplayActivity content = Robolectric.buildActivity(ContentDisplayActivity.class).setup().get();

		assertEquals("", text(content, R.id.contentTopTextView));
		assertEquals("", text(content, R.id.contentMainTextView));
	}
}
