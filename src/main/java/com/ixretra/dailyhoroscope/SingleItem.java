package com.ixretra.dailyhoroscope;

/**
 * One sign of the home grid: its image and its name.
 */
public class SingleItem
{
    int imageId;
    String name;
    SingleItem(int imageId, String name)
    {
        this.imageId=imageId;
        this.name=name;
    }
}
