/*
 * Mirrors the search reply's JSON tree level by level, each field named exactly as its key, so a
 * reader that fills fields by name can build it. A key missing from the reply leaves its field
 * null, so callers walking the chain can meet null at any level.
 */
package dil.heart.hd.gif.model;

import java.util.ArrayList;

/**
 * One answer of the search service: the bookmark of the next page and this page's results.
 */
public class MyData
{
    private Resource resource;
    /**
     * The underscore matches the JSON key resource_response; a field under another name would stay
     * null after reading.
     */
    private ResourceResponse resource_response;

    public Resource getResource () { return resource; }

    public ResourceResponse getResource_response () { return resource_response; }

    public static class Resource
    {
        private Options options;

        public Options getOptions () { return options; }
    }

    public static class Options
    {
        private String[] bookmarks;

        public String[] getBookmarks () { return bookmarks; }
    }

    public static class ResourceResponse
    {
        private Data data;

        public Data getData () { return data; }
    }

    public static class Data
    {
        private ArrayList<Results> results;

        public ArrayList<Results> getResults () { return results; }
    }
}
