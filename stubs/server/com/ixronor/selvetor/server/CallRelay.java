// Part of the stand-in Selvetor server (tests and runs by hand; see StandInServer), standing in for the call
// handling of the Selvetor server: it sets up calls between logged-in accounts (invite 8 -> 9 and ring 10, ring
// response 11, answer 12 -> 13, reject or hang-up 14 -> 16, new participant 37 -> 38, switch device 39 -> 40), tells
// the other parties through push signals (command 1), relays their media (command 4, marks 6 audio and 7 video)
// unchanged to the other talking parties, and answers Get_Current_Task (27 -> 28) for a call still running.
// Every party is known by its account key, the number the login gives each account (Session.accountKey); the
// app keeps it as TelAddress.account_key and picks the audio player of a party by it. A party is in the call on
// one device type of its account (phone or pad), until a switch (39) moves it to another.
package com.ixronor.selvetor.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obsaTra.ConnectionOuterClass;
import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;
import obsaTra.PushSignal;
import obsaTra.PushSignalReply;
import obsaTra.TaskCurrent;
import obsaTra.TelephoneAddress;

public class CallRelay {

    /** obsaTra.Errors values the calls are answered with. */
    static final int OK = 1;                              // Selvetor_None
    static final int NO_SUCH_CALL = 12;                   // Non_Existent_CallObject
    static final int REPEATED_CALL = 15;                  // Wrong_Repeat_Call: the callee is already in the call
    static final int CALL_MYSELF = 19;                    // Can_Not_Call_Myself
    static final int CALL_FAILED = 22;                    // Call_Failed: the callee is not logged in
    static final int LACK_OF_DATA = 43;                   // Lack_Of_Necessary_Interactive_Data
    static final int ANSWER_FAILED = 62;                  // Answer_Failed: not a ringing party of that call
    static final int REPEAT_ANSWER = 63;                  // Repeat_Answer
    static final int DEVICE_NOT_BOUND = 18;               // Account_Exists_But_Device_Not_Bound

    /** PushSignalReply.ActiveCallingState values. */
    static final int ANSWERED = 2, HUNG_UP = 3, REJECTED = 4;

    private enum State { RINGING, TALKING, LEFT }

    /** One party of a call: the leader (caller) or a callee. */
    private static class Party {
        String account, domain;
        String key;                                       // account key; account@domain for one not logged in
        String userId = "", deviceId = "";                // unique identifications of the user and its device
        int deviceType;                                   // the device type its session logged in with
        int movingTo = -1;                                // the device type a switch (39) rings, until it answers
        TelephoneAddress.TelAddress.DialingForm form = TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor;
        State state;

        boolean is(String otherAccount, String otherDomain) {
            return account.equalsIgnoreCase(otherAccount) && domain.equalsIgnoreCase(otherDomain);
        }

        /** How the other parties see this one. */
        TelephoneAddress.TelAddress address() {
            return TelephoneAddress.TelAddress.newBuilder()
                    .setSelvetor(account)
                    .setDomain(domain)
                    .setDialingForm(form)
                    .setAccountKey(key)
                    .setUniqueIdentificationUser(userId)
                    .setUniqueIdentificationCurrentDevice(deviceId)
                    .build();
        }
    }

    private static class Call {
        String id;
        int callType;
        Party leader;
        final List<Party> callees = new ArrayList<>();

        List<Party> parties() {
            List<Party> parties = new ArrayList<>();
            parties.add(leader);
            parties.addAll(callees);
            return parties;
        }

        Party party(String account, String domain) {
            for (Party party : parties()) {
                if (party.is(account, domain)) {
                    return party;
                }
            }
            return null;
        }

        /** The party of that session's account, if it is in the call on that session's device type. */
        Party party(Session s) {
            Party party = party(s.account, s.domain);
            return party != null && party.deviceType == s.deviceType ? party : null;
        }

        Party partyByKey(String key) {
            for (Party party : parties()) {
                if (party.key.equals(key)) {
                    return party;
                }
            }
            return null;
        }

        /** Parties other than `self` in that state. */
        List<Party> others(Party self, State state) {
            List<Party> others = new ArrayList<>();
            for (Party party : parties()) {
                if (party != self && party.state == state) {
                    others.add(party);
                }
            }
            return others;
        }

        int present() {
            int present = 0;
            for (Party party : parties()) {
                if (party.state != State.LEFT) {
                    present++;
                }
            }
            return present;
        }
    }

    private final StandInServer server;
    private final Map<String, Call> calls = new LinkedHashMap<>();   // by current call unique identification
    private long callCount = 0;

    public CallRelay(StandInServer server) {
        this.server = server;
    }

    /** Commands 8, 11, 12, 14, 37, 39 and 4 (media); true when it is one of them. */
    public boolean handle(Session from, ConnectionOuterClass.Connection msg, int mark) {
        int command = msg.getCommandValue();
        if (command != 8 && command != 11 && command != 12 && command != 14 && command != 37 && command != 39
                && command != 4) {
            return false;
        }
        if (from.account == null) {
            StandInServer.log("not logged in: call command " + command + " not answered");
            return true;
        }
        InteractiveOuterClass.Interactive interactive = msg.getInteractive();
        switch (command) {
            case 8:
                invite(from, interactive.getConversationInitiateCallRequest());
                break;
            case 11:
                ringResponse(from, interactive.getConversationInitiateRingReply());
                break;
            case 12:
                answer(from, interactive.getConversationChannelRequest());
                break;
            case 14:
                terminate(from, interactive.getConversationTerminationRequest());
                break;
            case 37:
                newClient(from, interactive.getConversationInitiateCallNewClientRequest());
                break;
            case 39:
                transfer(from, interactive.getConversationInitiateTransferEquipmentRequest());
                break;
            default:
                media(from, msg, mark);
                break;
        }
        return true;
    }

    /** The 28 reply for the call the session's account is still in (ringing or talking), or null. */
    public synchronized ConnectionOuterClass.Connection currentTask(Session s) {
        if (s.account == null) {
            return null;
        }
        for (Call call : calls.values()) {
            Party self = call.party(s);
            if (self == null || self.state == State.LEFT) {
                continue;
            }
            TaskCurrent.GetCurrentTaskReply.Builder task = TaskCurrent.GetCurrentTaskReply.newBuilder()
                    .setIsLeader(self == call.leader)
                    .setCallTypeValue(call.callType);
            TaskCurrent.TaskStateReply.Builder state = TaskCurrent.TaskStateReply.newBuilder()
                    .setConversationChannelReply(channel(call, self));
            boolean talking = self == call.leader ? !call.others(self, State.TALKING).isEmpty()
                    : self.state == State.TALKING;
            if (talking) {
                task.setTaskCommand(TaskCurrent.TaskModel.Task_Connected).setTaskConnectedReply(state);
            } else {
                if (self != call.leader) {
                    // a callee that has not answered: the app rings again from this ring request
                    state.setNoResponse(true).setConversationInitiateRingRequest(ring(call, self));
                }
                task.setTaskCommand(TaskCurrent.TaskModel.Task_Connecting).setTaskConnectingReply(state);
            }
            return StandInServer.reply(28, OK,
                    InteractiveOuterClass.Interactive.newBuilder().setGetCurrentTaskReply(task).build());
        }
        return null;
    }

    /**
     * The core calls it when a session's connection ends. The calls go on (the app reconnects and asks 27 for
     * its call); a call none of whose parties still has a connection is dropped.
     */
    public synchronized void closed(Session s) {
        if (s.account == null) {
            return;
        }
        List<String> dropped = new ArrayList<>();
        for (Call call : calls.values()) {
            if (call.party(s.account, s.domain) == null) {
                continue;
            }
            boolean anyOnline = false;
            for (Party party : call.parties()) {
                Session session = party.state == State.LEFT ? null : session(party);
                if (session != null && session != s && session.isOpen()) {
                    anyOnline = true;
                }
            }
            if (!anyOnline) {
                dropped.add(call.id);
            }
        }
        for (String id : dropped) {
            StandInServer.log("call " + id + " dropped: no party connected");
            calls.remove(id);
        }
    }

    /** 8: a new call; 9 to the caller, a ring (10) to each callee logged in, push 1 "failed" for the others. */
    private synchronized void invite(Session from, ConversationInteractive.ConversationInitiateCallRequest request) {
        ConversationInteractive.ConversationInitiateCallReply.Builder reply =
                ConversationInteractive.ConversationInitiateCallReply.newBuilder()
                        .setInviteId(request.getInviteId())
                        .setCallTypeValue(request.getCallTypeValue());
        if (request.getCalleeCount() == 0) {
            from.send(callReply(LACK_OF_DATA, reply), 1);
            return;
        }
        Call call = new Call();
        call.id = "C" + (++callCount) + "-" + System.currentTimeMillis();
        call.callType = request.getCallTypeValue();
        call.leader = party(from);
        call.leader.userId = request.getLeader().getUniqueIdentificationUser().isEmpty()
                ? String.valueOf(from.accountKey) : request.getLeader().getUniqueIdentificationUser();
        call.leader.deviceId = request.getLeader().getUniqueIdentificationCurrentDevice().isEmpty()
                ? from.deviceId : request.getLeader().getUniqueIdentificationCurrentDevice();
        call.leader.state = State.TALKING;
        for (TelephoneAddress.TelAddress callee : request.getCalleeList()) {
            String domain = callee.getDomain().isEmpty() ? from.domain : callee.getDomain();
            if (call.leader.is(callee.getSelvetor(), domain)) {
                from.send(callReply(CALL_MYSELF, reply), 1);
                return;
            }
            if (call.party(callee.getSelvetor(), domain) == null) {
                call.callees.add(callee(callee, domain));
            }
        }
        reply.setCurrentCallUniqueIdentification(call.id)
                .setSelfAccountKey(call.leader.key)
                .setSelfUniqueIdentification(call.leader.userId);
        for (Party callee : call.callees) {
            reply.putCallee(callee.key, callee.address());
        }
        calls.put(call.id, call);
        StandInServer.log("call " + call.id + " type " + call.callType + " from " + from);
        from.send(callReply(OK, reply), 1);
        for (Party callee : call.callees) {
            ringOrFail(call, callee, from);
        }
        endIfAlone(call);
    }

    /** 11: the callee rings; the leader and the talking parties learn it was added (push 1). */
    private synchronized void ringResponse(Session from, ConversationInteractive.ConversationInitiateRingReply reply) {
        Call call = calls.get(reply.getCurrentCallUniqueIdentification());
        Party self = call == null ? null : call.party(from);
        if (self == null || self.state != State.RINGING) {
            return;
        }
        identify(self, reply.getCallee());
        for (Party other : call.others(self, State.TALKING)) {
            send(other, push(1, OK, signal(call).setSignalConversationCallReply(
                    PushSignalReply.SignalConversationInitiateCallReply.newBuilder()
                            .setCurrentCallUniqueIdentification(call.id)
                            .setCallee(self.address()))));
        }
    }

    /** 12: the callee answers; 13 to it, push 2 state 2 "answered" to the talking parties. */
    private synchronized void answer(Session from, ConversationInteractive.ConversationChannelRequest request) {
        Call call = calls.get(request.getCurrentCallUniqueIdentification());
        ConversationInteractive.ConversationChannelReply.Builder failed =
                ConversationInteractive.ConversationChannelReply.newBuilder()
                        .setCurrentCallUniqueIdentification(request.getCurrentCallUniqueIdentification());
        if (call == null) {
            from.send(channelReply(NO_SUCH_CALL, failed), 1);
            return;
        }
        Party self = call.party(from);
        Party moving = call.party(from.account, from.domain);
        if (self == null && moving != null && moving.movingTo == from.deviceType && moving.state == State.TALKING) {
            // the device a switch rang answers: the call goes on there, the device it left is told it ended
            Session left = session(moving);
            moving.deviceType = from.deviceType;
            moving.movingTo = -1;
            moving.deviceId = from.deviceId;
            identify(moving, request.getCallee());
            from.send(channelReply(OK, channel(call, moving)), 1);
            if (left != null) {
                left.send(hangUpToEnd(call), 1);
            }
            return;
        }
        if (self == null || self == call.leader || self.state == State.LEFT) {
            from.send(channelReply(ANSWER_FAILED, failed), 1);
            return;
        }
        if (self.state == State.TALKING) {
            from.send(channelReply(REPEAT_ANSWER, failed), 1);
            return;
        }
        identify(self, request.getCallee());
        List<Party> talking = call.others(self, State.TALKING);
        self.state = State.TALKING;
        from.send(channelReply(OK, channel(call, self)), 1);
        for (Party other : talking) {
            if (other != call.leader) {
                // a party that joined after this one rang has not been told it was added
                send(other, push(1, OK, signal(call).setSignalConversationCallReply(
                        PushSignalReply.SignalConversationInitiateCallReply.newBuilder()
                                .setCurrentCallUniqueIdentification(call.id)
                                .setCallee(self.address()))));
            }
            send(other, activeCalling(call, self, ANSWERED));
        }
    }

    /**
     * 14: a party rejects or hangs up (callee = itself), or the leader sends away another party (callee = that
     * party). The one that leaves by its own request gets 16; one sent away gets push 3 (ringing) or 5 (talking);
     * the talking parties get push 2 state 4 (rejected while ringing) or 3 (hung up). The leader hanging up, or
     * fewer than two parties left, ends the call: push 3 to who still rings, push 5 to who still talks.
     */
    private synchronized void terminate(Session from, ConversationInteractive.ConversationTerminationRequest request) {
        Call call = calls.get(request.getCurrentCallUniqueIdentification());
        ConversationInteractive.ConversationTerminationReply.Builder reply =
                ConversationInteractive.ConversationTerminationReply.newBuilder()
                        .setCurrentCallUniqueIdentification(request.getCurrentCallUniqueIdentification());
        Party sender = call == null ? null : call.party(from);
        if (sender == null || sender.state == State.LEFT) {
            from.send(StandInServer.reply(16, NO_SUCH_CALL,
                    InteractiveOuterClass.Interactive.newBuilder().setConversationTerminationReply(reply).build()), 1);
            return;
        }
        Party leaving = sender;
        TelephoneAddress.TelAddress callee = request.getCallee();
        if (sender == call.leader && request.hasCallee()) {
            Party named = callee.getAccountKey().isEmpty() ? call.party(callee.getSelvetor(), callee.getDomain())
                    : call.partyByKey(callee.getAccountKey());
            if (named != null && named.state != State.LEFT) {
                leaving = named;
            }
        }
        State was = leaving.state;
        leaving.state = State.LEFT;
        if (leaving == sender) {
            from.send(StandInServer.reply(16, OK,
                    InteractiveOuterClass.Interactive.newBuilder().setConversationTerminationReply(reply).build()), 1);
        } else {
            send(leaving, was == State.RINGING ? ringingStop(call) : hangUpToEnd(call));
        }
        StandInServer.log("call " + call.id + ": " + leaving.account + " left");
        if (leaving == call.leader) {
            end(call);
            return;
        }
        for (Party other : call.others(leaving, State.TALKING)) {
            send(other, activeCalling(call, leaving, was == State.RINGING ? REJECTED : HUNG_UP));
        }
        endIfAlone(call);
    }

    /** 37: a new party for a running call; 38 to the sender, then a ring (10) to the new one. */
    private synchronized void newClient(Session from,
            ConversationInteractive.ConversationInitiateCallNewClientRequest request) {
        Call call = calls.get(request.getCurrentCallUniqueIdentification());
        ConversationInteractive.ConversationInitiateCallNewClientReply.Builder reply =
                ConversationInteractive.ConversationInitiateCallNewClientReply.newBuilder()
                        .setCurrentCallUniqueIdentification(request.getCurrentCallUniqueIdentification());
        Party sender = call == null ? null : call.party(from);
        if (sender == null || sender.state == State.LEFT) {
            from.send(newClientReply(NO_SUCH_CALL, reply), 1);
            return;
        }
        TelephoneAddress.TelAddress address = request.getCallee();
        String domain = address.getDomain().isEmpty() ? from.domain : address.getDomain();
        if (sender.is(address.getSelvetor(), domain)) {
            from.send(newClientReply(CALL_MYSELF, reply), 1);
            return;
        }
        Party callee = call.party(address.getSelvetor(), domain);
        if (callee != null && callee.state != State.LEFT) {
            from.send(newClientReply(REPEATED_CALL, reply), 1);
            return;
        }
        if (callee == null) {
            callee = callee(address, domain);
            call.callees.add(callee);
        } else {
            Party again = callee(address, domain);   // a party that left is called again
            callee.key = again.key;
            callee.state = again.state;
            callee.deviceType = again.deviceType;
        }
        from.send(newClientReply(OK, reply.setCallNewClientCallee(callee.address())), 1);
        ringOrFail(call, callee, from);
    }

    /**
     * 39: move the call to the sender's account logged in on the device type asked for: 40 with no error and a
     * ring (10) for the same call to that session, which takes the call when it answers (12). Without such a
     * session, 40 with an error.
     */
    private synchronized void transfer(Session from,
            ConversationInteractive.ConversationInitiateTransferEquipmentRequest request) {
        Call call = calls.get(request.getCurrentCallUniqueIdentification());
        Party sender = call == null ? null : call.party(from);
        Session target = sender == null || sender.state != State.TALKING ? null
                : server.session(from.account + "@" + from.domain, request.getDeviceTypeValue());
        int error = sender == null || sender.state == State.LEFT ? NO_SUCH_CALL
                : target == null || target == from || !target.isOpen() ? DEVICE_NOT_BOUND : OK;
        from.send(StandInServer.reply(40, error, InteractiveOuterClass.Interactive.newBuilder()
                .setConversationInitiateTransferEquipmentReply(
                        ConversationInteractive.ConversationInitiateTransferEquipmentReply.newBuilder()
                                .setCurrentCallUniqueIdentification(request.getCurrentCallUniqueIdentification()))
                .build()), 1);
        if (error == OK) {
            sender.movingTo = target.deviceType;
            target.send(StandInServer.reply(10, OK, InteractiveOuterClass.Interactive.newBuilder()
                    .setConversationInitiateRingRequest(ring(call, sender)).build()), 1);
        }
    }

    /** 4: media of a talking party, sent on unchanged with its mark to the other talking parties. */
    private void media(Session from, ConnectionOuterClass.Connection msg, int mark) {
        String id = msg.getInteractive().getMultimediaStreaming().getCurrentCallUniqueIdentification();
        List<Session> targets = new ArrayList<>();
        synchronized (this) {
            Call call = calls.get(id);
            Party self = call == null ? null : call.party(from);
            if (self == null || self.state != State.TALKING) {
                // 15: the app drops a call the server no longer has
                from.send(StandInServer.reply(15, NO_SUCH_CALL, InteractiveOuterClass.Interactive.newBuilder()
                        .setMultimediaStreamingReply(obsaTra.VoiceVideoStreaming.MultimediaStreamingReply.newBuilder()
                                .setCurrentCallUniqueIdentification(id))
                        .build()), 1);
                return;
            }
            for (Party other : call.others(self, State.TALKING)) {
                Session session = session(other);
                if (session != null) {
                    targets.add(session);
                }
            }
        }
        for (Session session : targets) {
            session.send(msg, mark);
        }
    }

    /** Rings a callee that is logged in; otherwise it has left at once and the sender gets push 1 with an error. */
    private void ringOrFail(Call call, Party callee, Session sender) {
        Session session = session(callee);
        if (session != null && callee.state == State.RINGING) {
            session.send(StandInServer.reply(10, OK, InteractiveOuterClass.Interactive.newBuilder()
                    .setConversationInitiateRingRequest(ring(call, callee)).build()), 1);
        } else {
            callee.state = State.LEFT;
            sender.send(push(1, CALL_FAILED, signal(call).setSignalConversationCallReply(
                    PushSignalReply.SignalConversationInitiateCallReply.newBuilder()
                            .setCurrentCallUniqueIdentification(call.id)
                            .setCallee(callee.address()))), 1);
        }
    }

    private void endIfAlone(Call call) {
        if (call.present() < 2) {
            end(call);
        }
    }

    /** Ends the call: push 3 (ringing stopped) to who still rings, push 5 (call ended) to who still talks. */
    private void end(Call call) {
        for (Party party : call.parties()) {
            if (party.state == State.RINGING) {
                send(party, ringingStop(call));
            } else if (party.state == State.TALKING) {
                send(party, hangUpToEnd(call));
            }
            party.state = State.LEFT;
        }
        calls.remove(call.id);
        StandInServer.log("call " + call.id + " ended");
    }

    /** The channel state as `self` sees it: who else still rings, who else talks, and the leader. */
    private static ConversationInteractive.ConversationChannelReply.Builder channel(Call call, Party self) {
        ConversationInteractive.ConversationChannelReply.Builder channel =
                ConversationInteractive.ConversationChannelReply.newBuilder()
                        .setCurrentCallUniqueIdentification(call.id)
                        .setLeader(call.leader.address());
        for (Party party : call.others(self, State.RINGING)) {
            channel.addCallingClient(party.address());
        }
        for (Party party : call.others(self, State.TALKING)) {
            channel.addActualJoiner(party.address());
        }
        return channel;
    }

    /**
     * The ring request (10) for a callee: the call, its leader, and the callee's own account key. The leader's own
     * other device (switch, 39) is rung as todoRingReq reads it: with the call's first talking other party in their
     * place (13 adds the rest).
     */
    private static ConversationInteractive.ConversationInitiateRingRequest ring(Call call, Party callee) {
        List<Party> talking = call.others(callee, State.TALKING);
        boolean toLeader = callee == call.leader && !talking.isEmpty();
        Party shown = toLeader ? talking.get(0) : call.leader;
        return ConversationInteractive.ConversationInitiateRingRequest.newBuilder()
                .setStatus(ConversationInteractive.NoticeCallStatus.newBuilder()
                        .setCurrentCallUniqueIdentification(call.id)
                        .setLeaderUniqueIdentification(call.leader.userId)
                        .setLeader(call.leader.address())
                        .setCallTypeValue(call.callType)
                        .setDisplayAccount(shown.account)
                        .setDomain(shown.domain)
                        .setCalleeAccountKey(toLeader ? shown.key : callee.key))
                .build();
    }

    private static ConnectionOuterClass.Connection callReply(int error,
            ConversationInteractive.ConversationInitiateCallReply.Builder reply) {
        return StandInServer.reply(9, error,
                InteractiveOuterClass.Interactive.newBuilder().setConversationInitiateCallReply(reply).build());
    }

    private static ConnectionOuterClass.Connection channelReply(int error,
            ConversationInteractive.ConversationChannelReply.Builder reply) {
        return StandInServer.reply(13, error,
                InteractiveOuterClass.Interactive.newBuilder().setConversationChannelReply(reply).build());
    }

    private static ConnectionOuterClass.Connection newClientReply(int error,
            ConversationInteractive.ConversationInitiateCallNewClientReply.Builder reply) {
        return StandInServer.reply(38, error, InteractiveOuterClass.Interactive.newBuilder()
                .setConversationInitiateCallNewClientReply(reply).build());
    }

    private static PushSignal.SignalInteractive.Builder signal(Call call) {
        return PushSignal.SignalInteractive.newBuilder()
                .setCurrentCallUniqueIdentification(call.id)
                .setLeaderUniqueIdentification(call.leader.userId)
                .setInitiativeDomain(call.leader.domain);
    }

    /** Push signal 2: the state of `callee` (2 answered, 3 hung up, 4 rejected). */
    private static ConnectionOuterClass.Connection activeCalling(Call call, Party callee, int state) {
        return push(2, OK, signal(call).setTellClientActiveCallingReply(
                PushSignalReply.TellClientActiveCallingReply.newBuilder()
                        .setCurrentCallUniqueIdentification(call.id)
                        .setStatePropertyValue(state)
                        .setCallee(callee.address())));
    }

    private static ConnectionOuterClass.Connection ringingStop(Call call) {
        return push(3, OK, signal(call).setRingingStopReply(PushSignalReply.RingingStopReply.newBuilder()
                .setCurrentCallUniqueIdentification(call.id)));
    }

    private static ConnectionOuterClass.Connection hangUpToEnd(Call call) {
        return push(5, OK, signal(call).setHangUpToEndThisCall(PushSignalReply.HangUpToEndThisCallReply.newBuilder()
                .setCurrentCallUniqueIdentification(call.id)));
    }

    /** A Push_Signal (command 1) of that sub-command; `error` is the push signal's own error. */
    private static ConnectionOuterClass.Connection push(int subCommand, int error,
            PushSignal.SignalInteractive.Builder signal) {
        return StandInServer.reply(1, OK, InteractiveOuterClass.Interactive.newBuilder()
                .setPushSignalReply(PushSignal.PushSignalReply.newBuilder()
                        .setPushSignalCommandValue(subCommand)
                        .setPushSignalErrorValue(error)
                        .setSignalInteractive(signal))
                .build());
    }

    /** The party of a logged-in session. */
    private static Party party(Session session) {
        Party party = new Party();
        party.account = session.account;
        party.domain = session.domain;
        party.key = String.valueOf(session.accountKey);
        party.userId = String.valueOf(session.accountKey);
        party.deviceId = session.deviceId;
        party.deviceType = session.deviceType;
        return party;
    }

    /** A callee: ringing if its account is logged in here, else already left (it cannot be reached). */
    private Party callee(TelephoneAddress.TelAddress address, String domain) {
        Session session = address.getDialingForm() == TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor
                ? server.session(address.getSelvetor() + "@" + domain) : null;
        Party party;
        if (session != null && session.isOpen()) {
            party = party(session);
            party.state = State.RINGING;
        } else {
            party = new Party();
            party.account = address.getSelvetor();
            party.domain = domain;
            party.key = address.getSelvetor() + "@" + domain;
            party.form = address.getDialingForm();
            party.state = State.LEFT;
        }
        return party;
    }

    /** Takes the unique identifications the app sends for itself (ring response, answer). */
    private static void identify(Party party, TelephoneAddress.TelAddress self) {
        if (!self.getUniqueIdentificationUser().isEmpty()) {
            party.userId = self.getUniqueIdentificationUser();
        }
        if (!self.getUniqueIdentificationCurrentDevice().isEmpty()) {
            party.deviceId = self.getUniqueIdentificationCurrentDevice();
        }
    }

    /**
     * The current connection of a party's account on its device type (it may have reconnected since the call
     * began), or null.
     */
    private Session session(Party party) {
        Session session = server.session(party.account + "@" + party.domain, party.deviceType);
        return session != null && session.isOpen() ? session : null;
    }

    private void send(Party party, ConnectionOuterClass.Connection msg) {
        Session session = session(party);
        if (session != null) {
            session.send(msg, 1);
        }
    }
}
