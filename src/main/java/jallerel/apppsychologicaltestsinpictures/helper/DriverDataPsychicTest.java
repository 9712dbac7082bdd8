/*
 * Holds app-wide state in an Application subclass: the in-memory list of loaded tests, a flag for
 * whether source files were already parsed, and a counter, plus preference file and key names as
 * constants.
 */
package jallerel.apppsychologicaltestsinpictures.helper;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class DriverDataPsychicTest extends Application {
    public static final String PREFS_NAME = "SettingsUserData";
    public static final String key_list_model_psychological_test = "key_list_model_psychological_test";
    public static final String key_last_count = "key_last_count";
    public int lastCount = 0;
    boolean isParsedFiles = false;
    List<ModelPsychologTest> allPsychologTests = new ArrayList<>();

    /**
     * Replaces the list by reference, so later addPsychologTests calls write into the caller's
     * list.
     */
    public void setAllPsychologTests(List<ModelPsychologTest> allPsychologTests) {
        this.allPsychologTests = allPsychologTests;
    }
    public void addPsychologTests(ModelPsychologTest modelPsychologTest){
        allPsychologTests.add(modelPsychologTest);
    }
    public List<ModelPsychologTest> getAllPsychologTests() {
        return allPsychologTests;
    }

    /**
     * Returns one test by index; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public ModelPsychologTest getAllPsychologTests(int position) {
        return this.allPsychologTests.get(position);
    }

    public boolean isParsedFiles() {
        return isParsedFiles;
    }

    public void setParsedFiles(boolean parsedFiles) {
        isParsedFiles = parsedFiles;
    }
}
