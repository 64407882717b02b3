package com.ixronor.selvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.FileDescriptor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import obsaTra.BrandSystem.Brand;
import obsaTra.BrandSystem.DeviceType;
import obsaTra.BrandSystem.OperatingSystem;
import obsaTra.Command.ServerCommand;
import obsaTra.ConnectionOuterClass.Connection;
import obsaTra.DeviceOuterClass.Device;
import obsaTra.Errors.Error;
import obsaTra.InteractiveOuterClass.Interactive;
import obsaTra.LoginInteractive.LoginRequest;
import obsaTra.UserOuterClass.User;
import obsaTra.UserOuterClass.UserBlameless;

/** The protobuf classes of both network versions (first-commit and generated from src/main/proto). */
public class ProtocolTest {

    /**
     * Every outer class of both generated packages. A new .proto file needs its class added here
     * to be checked.
     */
    private static final Class<?>[] GENERATED = {
            obsaTra.AddressBookOuterClass.class, obsaTra.BrandSystem.class, obsaTra.Command.class,
            obsaTra.ConfirmOnline.class, obsaTra.ConnectionOuterClass.class, obsaTra.ConversationInteractive.class,
            obsaTra.DeviceOuterClass.class, obsaTra.Errors.class, obsaTra.InteractiveOuterClass.class,
            obsaTra.LoginInteractive.class, obsaTra.LogoutInteractive.class, obsaTra.PushSignal.class,
            obsaTra.PushSignalReply.class, obsaTra.TaskCurrent.class, obsaTra.TelephoneAddress.class,
            obsaTra.UserOuterClass.class, obsaTra.VersionInteractive.class, obsaTra.VoiceVideoStreaming.class,
            selvetor.proto.AddressBookOuterClass.class, selvetor.proto.BlackWhiteList.class,
            selvetor.proto.BrandTypeOuterClass.class, selvetor.proto.CallTypeOuterClass.class,
            selvetor.proto.ChangePassword.class, selvetor.proto.CommandOuterClass.class,
            selvetor.proto.DialogOuterClass.class, selvetor.proto.DialogRecordOuterClass.class,
            selvetor.proto.ErrorOuterClass.class, selvetor.proto.FileTransfer.class, selvetor.proto.Heartbeat.class,
            selvetor.proto.Login.class, selvetor.proto.MediaOuterClass.class, selvetor.proto.Message.class,
            selvetor.proto.PersonalConfigOuterClass.class, selvetor.proto.Token.class,
            selvetor.proto.VersionOuterClass.class,
    };

    @Test
    public void everyGeneratedClassLoadsItsDescriptor() {
        // Failures are collected so that one run lists every broken class instead of stopping at
        // the first.
        List<String> failures = new ArrayList<>();
        for (Class<?> outer : GENERATED) {
            try {
                // getDescriptor is static, hence invoke(null). A descriptor that fails to build
                // surfaces as a wrapped exception, which is unwrapped below to its root cause.
                FileDescriptor file = (FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
                // The proto package differs from the Java package: obsaTra classes must declare
                // protoAPI, and selvetor.proto classes tecare.proto.
                String expectedPackage = outer.getPackage().getName().equals("obsaTra") ? "protoAPI" : "tecare.proto";
                if (!expectedPackage.equals(file.getPackage())) {
                    failures.add(outer.getName() + ": package " + file.getPackage());
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(outer.getName() + ": " + cause);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void loginConnectionRoundTripsThroughBytes() throws Exception {
        // what bean.MessageUtils.loginRequest builds (it needs an Android Context, so it is built here directly)
        Device device = Device.newBuilder()
                .setDeviceType(DeviceType.Phone)
                .setSystem(OperatingSystem.System_Android)
                .setBrand(Brand.OtherPhone)
                .build();
        User user = User.newBuilder()
                .setAccount("alice")
                .setPassword("e14fcd72fc01736928c70c08a0328de5")
                .setDomainName("selvetor.test")
                .build();
        LoginRequest login = LoginRequest.newBuilder()
                .setUserBlameless(UserBlameless.newBuilder().setUser(user).setCurrentDevice(device))
                .build();
        // Command and error are set explicitly so their numbers are on the wire to check.
        byte[] bytes = Connection.newBuilder()
                .setCommand(ServerCommand.Login_Verification_Request)
                .setError(Error.Selvetor_None)
                .setInteractive(Interactive.newBuilder().setLoginRequest(login))
                .build()
                .toByteArray();

        Connection back = Connection.parseFrom(bytes);
        // Pins the numeric values the app compares directly; LoginActivity treats error 1 as
        // success.
        assertEquals(98, back.getCommandValue());
        assertEquals(1, back.getErrorValue());
        UserBlameless blameless = back.getInteractive().getLoginRequest().getUserBlameless();
        assertEquals("alice", blameless.getUser().getAccount());
        assertEquals("e14fcd72fc01736928c70c08a0328de5", blameless.getUser().getPassword());
        assertEquals("selvetor.test", blameless.getUser().getDomainName());
        assertEquals(DeviceType.Phone, blameless.getCurrentDevice().getDeviceType());
        assertEquals(OperatingSystem.System_Android, blameless.getCurrentDevice().getSystem());
        assertEquals(Brand.OtherPhone, blameless.getCurrentDevice().getBrand());
        // Whole-message equality catches any field the checks above leave out.
        assertEquals(login, back.getInteractive().getLoginRequest());
    }
}
