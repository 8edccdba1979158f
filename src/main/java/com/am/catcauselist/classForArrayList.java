package com.am.catcauselist;

/**
 * Holds two string resource ids, not the text itself. Callers resolve them with getString or
 * setText(int).
 */
public class classForArrayList {

    //Resource id of benchname
    private int benchName;

    //Resource id of  website url
    private int url;



    /**Initialize the members
     * @param benchName resource-id of Benche Names
     * @param url resource-id of url
     */
    public classForArrayList(int benchName, int url) {
        this.benchName = benchName;
        this.url = url;

    }


    //Returns the bench name
    public int getBenchName() {
        return benchName;
    }

    //Returns the url path
    public int getUrl() {
        return url;
    }


}
