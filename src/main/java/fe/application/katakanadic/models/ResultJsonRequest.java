/*
 * Wraps a list of ResultJson entries under the JSON key "data" for a request body.
 */
package fe.application.katakanadic.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class ResultJsonRequest {

    @JsonProperty("data")
    public ArrayList<ResultJson> resultJsonList;

    /**
     * Starts with an empty list so callers can add entries without a null check.
     */
    public ResultJsonRequest() {
        this.resultJsonList = new ArrayList<>();
    }

    public ArrayList<ResultJson> getResultJsonList() {
        return resultJsonList;
    }

    public void setResultJsonList(ArrayList<ResultJson> resultJsonList) {
        this.resultJsonList = resultJsonList;
    }
}
