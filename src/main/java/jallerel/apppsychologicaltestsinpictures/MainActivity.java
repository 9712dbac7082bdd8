/*
 * Loads the psychological tests from the bundled JSON asset into the application object once, then
 * shows them in a two-column grid. Tapping a cell opens a dialog listing that test's answers, and
 * picking an answer opens a second dialog with that answer's content. The application object holds
 * both the parsed list and a flag, so later creations of this activity skip parsing. Parsing must
 * finish before the adapter is built, because the adapter reads the list.
 */
package jallerel.apppsychologicaltestsinpictures;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Scanner;

import jallerel.apppsychologicaltestsinpictures.helper.DriverDataPsychicTest;
import jallerel.apppsychologicaltestsinpictures.helper.GalleryAdapter;
import jallerel.apppsychologicaltestsinpictures.helper.ModelPsychologTest;

public class MainActivity extends Activity implements GalleryAdapter.OnItemListener {
    DriverDataPsychicTest driverData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the running application object is a DriverDataPsychicTest.
        driverData = (DriverDataPsychicTest) getApplication();
        if (!driverData.isParsedFiles()) {
            try {
                // The "\A" delimiter makes Scanner return the whole stream as one token; an empty
                // file makes next() throw, and the catch below wraps that error.
                JSONArray tests = new JSONArray(new Scanner(getAssets().open("tests.json"), "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < tests.length(); i++) {
                    JSONObject test = tests.getJSONObject(i);
                    ModelPsychologTest model = new ModelPsychologTest(test.getString("name"), test.getString("linkImage"));
                    JSONArray answers = test.getJSONArray("answers");
                    for (int j = 0; j < answers.length(); j++) {
                        model.addAnswer(answers.getJSONObject(j).getString("name"), answers.getJSONObject(j).getString("content"));
                    }
                    driverData.addPsychologTests(model);
                }
            } catch (Exception e) {
                // Any I/O or JSON failure aborts activity creation, and the parsed flag stays
                // false.
                throw new RuntimeException(e);
            }
            // The flag is set only after every test has been added, so a recreated activity does
            // not append the same tests a second time.
            driverData.setParsedFiles(true);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new GalleryAdapter(this, driverData.getAllPsychologTests(), this));
        setContentView(recyclerView);
    }

    @Override
    public void onItemClick(int position) {
        // NO_POSITION is -1; passing it on would index the list out of range.
        if (position == RecyclerView.NO_POSITION) return;
        final ModelPsychologTest test = driverData.getAllPsychologTests(position);
        // The dialog's item index i goes straight to the answer getters, so the name list and the
        // content list must share one order.
        new AlertDialog.Builder(this).setTitle(test.getName())
                .setItems(test.getNameAnswer().toArray(new String[0]), (dialog, i) -> new AlertDialog.Builder(this)
                        .setTitle(test.getNameAnswer(i)).setMessage(test.getContentAnswer(i)).show())
                .show();
    }
}
