/*
 * Holds one test: its name, an image link, and answers stored as two parallel lists, where index i
 * of nameAnswer and contentAnswer together form one answer.
 */
package jallerel.apppsychologicaltestsinpictures.helper;

import java.util.ArrayList;
import java.util.List;

public class ModelPsychologTest {
    private String name;
    private String linkImage;
    private List<String> nameAnswer = new ArrayList<>();
    private List<String> contentAnswer = new ArrayList<>();


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public List<String> getNameAnswer() {
        return nameAnswer;
    }

    public String getNameAnswer(int position) {
        return nameAnswer.get(position);
    }

    public String getContentAnswer(int position) {
        return contentAnswer.get(position);
    }

    public List<String>  getContentAnswer() {
        return contentAnswer;
    }

    /**
     * Appends to both lists at once so their indexes stay paired; for example, after two calls,
     * index 1 in each list holds the second answer.
     */
    public void addAnswer(String nameAnswer, String contentAnswer) {
        this.nameAnswer.add(nameAnswer);
        this.contentAnswer.add(contentAnswer);
    }

    public ModelPsychologTest() {
    }

    public ModelPsychologTest(String name, String linkImage) {
        this();
        this.name = name;
        this.linkImage = linkImage;
    }

    /**
     * Uses the passed lists directly, so pairing by index holds only if the caller gives lists of
     * equal length.
     */
    public ModelPsychologTest(String name, String linkImage, List<String> nameAnswer, List<String> contentAnswer) {
        this(name, linkImage);
        this.nameAnswer = nameAnswer;
        this.contentAnswer = contentAnswer;
    }
}
