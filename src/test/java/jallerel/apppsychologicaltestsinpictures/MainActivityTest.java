/*
 * Runs MainActivity under Robolectric and reads state from the same application object the
 * activity fills. It checks that each parsed test appears once with its name and a loaded image,
 * and that a second activity does not parse the asset again. It also checks that swapping the
 * adapter's data redraws the grid, and that clicks open the answer list and then the meaning
 * dialog.
 */
package jallerel.apppsychologicaltestsinpictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import jallerel.apppsychologicaltestsinpictures.helper.DriverDataPsychicTest;
import jallerel.apppsychologicaltestsinpictures.helper.GalleryAdapter;
import jallerel.apppsychologicaltestsinpictures.helper.ModelPsychologTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test method, so every method starts from a freshly
     * set-up activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    List<ModelPsychologTest> tests = ((DriverDataPsychicTest) activity.getApplication()).getAllPsychologTests();

    private RecyclerView gallery() {
        // Idling the main looper runs pending layout work, so the RecyclerView's children exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // setContentView made the RecyclerView the only child of the content frame.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String name(int row) {
        return ((TextView) gallery().getChildAt(row).findViewById(R.id.textViewName)).getText().toString();
    }

    @Test
    public void galleryShowsEachShippedTestOnce() throws Exception {
        // The shipped asset is expected to hold exactly three tests.
        assertEquals(3, tests.size());
        assertEquals(3, gallery().getChildCount());
        for (int i = 0; i < 3; i++) assertEquals(tests.get(i).getName(), name(i));
        ImageView image = gallery().getChildAt(0).findViewById(R.id.imageViewTest);
        // Polls up to 50 times at 20 ms intervals (about one second), idling the looper each time,
        // until the first image has a drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            gallery();
        }
        assertNotNull(image.getDrawable());

        // A second activity on the same application must leave the count at three, which proves
        // the parsed flag skipped reparsing.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(3, tests.size());

        ((GalleryAdapter) gallery().getAdapter()).Update(Collections.singletonList(new ModelPsychologTest("Other", "")));
        // After Update replaces the data with one item, the grid shows exactly one row.
        assertEquals(1, gallery().getChildCount());
        assertEquals("Other", name(0));
    }

    @Test
    public void choosingATestShowsTheChosenAnswersMeaning() {
        // An invalid position must produce no dialog at all.
        activity.onItemClick(RecyclerView.NO_POSITION);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Clicking the second cell should open the answer list for tests.get(1).
        gallery().getChildAt(1).performClick();
        AlertDialog answers = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tests.get(1).getName(), shadowOf(answers).getTitle().toString());
        assertEquals(tests.get(1).getNameAnswer(1), answers.getListView().getAdapter().getItem(1));

        // Choosing the second answer opens a new dialog, which becomes the latest one.
        shadowOf(answers).clickOnItem(1);
        AlertDialog meaning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tests.get(1).getNameAnswer(1), shadowOf(meaning).getTitle().toString());
        assertEquals(tests.get(1).getContentAnswer(1), shadowOf(meaning).getMessage().toString());
    }
}
