/*
 * Robolectric tests that walk the sign-up screens, from ThirdActivity through FourthActivity and
 * FifthActivity to ViewPagerActivity, and the profile grids. click taps a control, runs the main
 * looper and expects a given toast with no screen started, type fills a text field, and next
 * returns the class of the started activity. filledAndRefreshes waits for a grid adapter with
 * PROFILES items, checks the first name, fires the swipe refresh listener and waits for a new
 * adapter.
 */
package com.caldalia.cupid.extraclass;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.cupid.AppTestCase;
import com.caldalia.cupid.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends AppTestCase {

    // Profiles in stubs/server/api_data.json, the first is Emma.
    static final int PROFILES = 6;

    /**
     * Idling runs posted work before the toast is read, and the null intent shows that validation
     * blocked the screen change.
     */
    static void click(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static Class<?> next(Activity a) throws Exception {
        // Turned into a Class so tests can compare it with class literals.
        return Class.forName(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdAsksForEachEmptyFieldInOrderThenOpensFourth() throws Exception {
        Activity a = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        // The fields are checked in order: email, then password, then confirmation. Each toast
        // shows only once the fields before it are filled, and the email goes into R.id.mobile.
        click(a, R.id.signup, "Enter your Email id");
        type(a, R.id.mobile, "a@b.c");
        click(a, R.id.signup, "Enter Your password");
        type(a, R.id.password, "pw");
        click(a, R.id.signup, "Enter your confirm password");
        type(a, R.id.confirmpassword, "pw");
        a.findViewById(R.id.signup).performClick();
        assertEquals(FourthActivity.class, next(a));
    }

    @Test
    public void fourthAsksForTheMobileThenOpensFifth() throws Exception {
        Activity a = Robolectric.buildActivity(FourthActivity.class).setup().get();
        click(a, R.id.next, "Enter Mobile Number");
        type(a, R.id.mobile, "123");
        a.findViewById(R.id.next).performClick();
        assertEquals(FifthActivity.class, next(a));
    }

    @Test
    public void fifthNeedsCountryAndAgeThenStoresTheAgeAndOpensTheTabs() throws Exception {
        FifthActivity a = Robolectric.buildActivity(FifthActivity.class).setup().get();
        click(a, R.id.next, "Please Select your country");

        // Opens the picker fragment tagged "Select Country" and picks the row at index 3 through
        // the list's item click.
        a.findViewById(R.id.select_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Select Country");
        ListView list = (ListView) picker.getView();
        TextView row = (TextView) list.getChildAt(3);
        list.performItemClick(row, 3, list.getItemIdAtPosition(3));
        shadowOf(Looper.getMainLooper()).idle();
        // The picked row's text is copied into countrytxt and the picker is dismissed.
        assertEquals(row.getText(), a.countrytxt.getText().toString());
        assertFalse(picker.isAdded());

        click(a, R.id.next, "Enter Your Age");
        // Age is stored only by a successful next: empty before, "24" after.
        assertEquals("", SharedHelper.getKey(a, "Age"));
        type(a, R.id.age, "24");
        a.findViewById(R.id.next).performClick();
        assertEquals("24", SharedHelper.getKey(a, "Age"));
        assertEquals(ViewPagerActivity.class, next(a));
    }

    @Test
    public void fiveTitledTabsWhoseGridFillsAndRefreshes() throws Exception {
        ViewPagerActivity a = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        SmartTabLayout tabs = a.findViewById(R.id.viewpagertab);
        String[] titles = {"All", "English", "Hindi", "Chinese", "Punjabi"};
        // The five tab titles appear in this fixed order.
        for (int i = 0; i < 5; i++) assertEquals(titles[i], ((TextView) tabs.getTabAt(i)).getText().toString());
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Page 0 of the pager adapter is a Title_A fragment holding the grid and its swipe layout.
        Title_A page = (Title_A) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        filledAndRefreshes(page.girl_list, page.swipre_recycler);
    }

    @Test
    public void girlListFillsAndRefreshes() throws Exception {
        GetGirl_List_Activity a = Robolectric.buildActivity(GetGirl_List_Activity.class).setup().get();
        filledAndRefreshes(a.girl_list, a.swipre_recycler);
    }

    @Test
    public void girlDetailsListFillsRefreshesAndGoesBack() throws Exception {
        GetGirl_List_Second_Activity a = Robolectric.buildActivity(GetGirl_List_Second_Activity.class).setup().get();
        filledAndRefreshes(a.girl_list, a.swipre_recycler);
        a.back.performClick();
        assertTrue(a.isFinishing());
    }

    static void filledAndRefreshes(RecyclerView grid, SwipeRefreshLayout swipe) throws Exception {
        // The adapter is set only when the profile load finishes, so its presence signals the data
        // arrived.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(PROFILES, grid.getAdapter().getItemCount());
        // Idling lets the RecyclerView lay out, so child 0 exists before its name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Emma", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Kept so the wait below can see the refresh install a different adapter.
        RecyclerView.Adapter<?> first = grid.getAdapter();
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitFor(() -> grid.getAdapter() != first);
        assertEquals(PROFILES, grid.getAdapter().getItemCount());
        // After the reload the screen turns the refreshing indicator off.
        assertFalse(swipe.isRefreshing());
    }
}
