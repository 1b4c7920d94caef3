/*
 * Holds the from and to titles, a description and a TransportStatus for one transport item, all
 * set by the constructor and changeable afterward through the setters.
 */
package com.lorvera.chronogreen.models;

import com.lorvera.chronogreen.enums.TransportStatus;

public class TransportModel
{
    /**
     * The fields are package-private, so classes in this package can read or change them without
     * going through the setters.
     */
    String titleFrom;
    String titleTo;
    String description;
    TransportStatus transportStatus;

    /**
     * Stores all four arguments as given; nulls are accepted and later returned by the getters.
     */
    public TransportModel(String titleFrom, String titleTo, String description, TransportStatus transportStatus)
    {
        this.titleFrom = titleFrom;
        this.titleTo = titleTo;
        this.description = description;
        this.transportStatus = transportStatus;
    }

    public String getDescription()
    {
        return description;
    }

    public String getTitleFrom()
    {
        return titleFrom;
    }

    public String getTitleTo()
    {
        return titleTo;
    }

    public TransportStatus getTransportStatus()
    {
        return transportStatus;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setTitleFrom(String titleFrom)
    {
        this.titleFrom = titleFrom;
    }

    public void setTitleTo(String titleTo)
    {
        this.titleTo = titleTo;
    }

    public void setTransportStatus(TransportStatus transportStatus)
    {
        this.transportStatus = transportStatus;
    }
}
