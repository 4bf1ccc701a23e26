/*
 * Binder interface to an overlay delegate, with getters and setters for position, bounds, size,
 * bearing, transparency, z-index and visibility, plus remove. Every method declares
 * RemoteException, so any call can fail while crossing the binder and callers must handle it.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface IOverlayDelegate
    extends IInterface
{

    LatLngBounds getBounds()
        throws RemoteException;

    float getBearing()
        throws RemoteException;

    float getHeight()
        throws RemoteException;

    String getId()
        throws RemoteException;

    LatLng getPosition()
        throws RemoteException;

    float getTransparency()
        throws RemoteException;

    float getWidth()
        throws RemoteException;

    float getZIndexValue()
        throws RemoteException;

    /**
     * hashCodeRemote and isSameOverlay ask the delegate itself for its hash and for a comparison
     * with another delegate, instead of relying on local object identity.
     */
    int hashCodeRemote()
        throws RemoteException;

    boolean isSameOverlay( IOverlayDelegate ioverlaydelegate )
        throws RemoteException;

    boolean isVisible()
        throws RemoteException;

    void remove()
        throws RemoteException;

    void setAnchor( float f, float f1 )
        throws RemoteException;

    void setBearing( float f )
        throws RemoteException;

    void setBounds( LatLngBounds latlngbounds )
        throws RemoteException;

    void setPosition( LatLng latlng )
        throws RemoteException;

    void setTransparency( float f )
        throws RemoteException;

    void setVisible( boolean flag )
        throws RemoteException;

    void setWidth( float f )
        throws RemoteException;

    void setZIndexValue( float f )
        throws RemoteException;
}
