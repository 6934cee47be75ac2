/*
 * Holds a public list of TestJson entries, empty after construction.
 */
package fe.application.katakanadic.models;

import java.util.ArrayList;
import java.util.List;

public class TestJsonResponse{
    public List<TestJson> wordIDs;

    public TestJsonResponse() {
        this.wordIDs = new ArrayList<>();
    }
}
