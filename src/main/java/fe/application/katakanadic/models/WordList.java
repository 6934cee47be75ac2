/*
 * Pairs a title with a list of words; the list starts empty.
 */
package fe.application.katakanadic.models;

import java.util.ArrayList;
import java.util.List;

public class WordList {

    public String wordTitle;
    public List<Word> wordList;

    public WordList() {
        this.wordList = new ArrayList<>();
    }
}
