/*
 * Carries one result entry for JSON exchange, with Jackson mapping each Java field to a snake_case
 * key; ResultJsonRequest gathers these entries under "data".
 */
package fe.application.katakanadic.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ResultJson {

    /**
     * The annotations fix the JSON keys, so renaming a Java field does not change the wire format.
     */
    @JsonProperty("language_id")
    public int languageId;

    @JsonProperty("country_id")
    public int countryId;

    @JsonProperty("region_id")
    public int regionId;

    @JsonProperty("word_id")
    public int wordId;

    @JsonProperty("result_text")
    public String resultText;

    /**
     * Only constructor; all five values are given together, in the order language, country,
     * region, word, text.
     */
    public ResultJson(int languageId, int countryId, int regionId, int wordId, String resultText) {
        this.languageId = languageId;
        this.countryId = countryId;
        this.regionId = regionId;
        this.wordId = wordId;
        this.resultText = resultText;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
