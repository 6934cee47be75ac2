package fe.application.katakanadic.models;

import java.util.ArrayList;
import java.util.List;

public class WordList {

    public String wordTitle;
    public List<Word> wordList;

    /**
     * Declared with void, so this is an ordinary method, not a constructor. wordList stays null
     * until it is called.
     */
    public void WordList() {
        this.wordList = new ArrayList<>();
    }
}
