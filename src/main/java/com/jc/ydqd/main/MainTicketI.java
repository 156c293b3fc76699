/*
 * Steps of an overlay flow: check status, show, hide, save and report success.
 */
package com.jc.ydqd.main;

public interface MainTicketI {


    void checkStatus();
    void showLayout();
    void hiteLayout();
    void saveSucc();
    void save();

}
