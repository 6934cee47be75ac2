/*
 * Holds one integer word ID with a getter and setter.
 */
package fe.application.katakanadic.models;

public class TestJson {
    private int wordID;

    public void setWordID(int wordID) {
        this.wordID = wordID;
    }

    public int getWordID() {
        return wordID;
    }
}
