/*
 * Gson model of the area tree: provinces hold cities, cities hold counties, and each level has a
 * numeric key and a name in value. The fields have no setters, so only Gson fills them, from the
 * matching JSON keys.
 */
package com.jc.ydqd.base;

import java.util.List;

/**
 * One province of the area tree in assets/area.txt: {"key":110000,"value":"北京市","citys":[…]},
 * each city with its "countys".
 */
public class Province {
    private int key;
    private String value;
    private List<CitysBean> citys;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    /**
     * Gson matches the JSON key "citys" to the field by name, so the field must keep that
     * spelling.
     */
    public static class CitysBean {
        private int key;
        private String value;
        private List<CountysBean> countys;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public List<CountysBean> getCountys() {
            return countys;
        }

        public static class CountysBean {
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
