/*
 * Module contract exposing one broadcast receiver handler and IPServiceHandler instances, through
 * both a getter and a factory method.
 */
package com.selrorix.plugin.module;

import com.selrorix.plugin.module.impl.IBroadcastReceiverHandler;
import com.selrorix.plugin.module.impl.IPServiceHandler;

public interface IPetServiceModule extends IModule {

    IBroadcastReceiverHandler getPServiceReceiverHandler();

    IPServiceHandler getPetServiceHanlder();

    IPServiceHandler createPetServiceHandler();
}
