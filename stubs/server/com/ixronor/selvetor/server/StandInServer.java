// Part of the stand-in Selvetor server (tests and runs by hand), standing in for the Selvetor server that the
// app's OkSocketInner talks to. It listens on a loopback TCP port and speaks the Selvetor wire frame: a 6-byte
// header of three unsigned 16-bit little-endian numbers [body length][protocol][mark], then a serialized obsaTra
// Connection. It keeps the accounts of a small text file and an address book per account in memory, one logged-in
// session per account and device type (the last login is the one a call rings), answers the
// requests the app sends (98 login, 100, 31, 49/50, 29, 18, 2 with mark 11, 27) and leaves calls and media to
// CallRelay. One thread accepts, one thread per connection reads; plain blocking sockets.
package com.ixronor.selvetor.server;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.InvalidProtocolBufferException;

import obsaTra.AddressBookOuterClass;
import obsaTra.ConnectionOuterClass;
import obsaTra.DeviceOuterClass;
import obsaTra.InteractiveOuterClass;
import obsaTra.LoginInteractive;
import obsaTra.TaskCurrent;
import obsaTra.UserOuterClass;

public class StandInServer {

    /** obsaTra.Errors values the server answers with. */
    static final int OK = 1;                              // Selvetor_None
    static final int UNKNOWN_ACCOUNT = 11;                // Unable_To_Resolve_UserAccount_And_DomainName
    static final int DUPLICATE_DEVICE = 30;               // Duplicate_Device: the account logged in elsewhere
    static final int LACK_OF_DATA = 43;                   // Lack_Of_Necessary_Interactive_Data
    static final int LOGIN_FAILED = 90;                   // Login_Verification_Failed
    static final int BOOK_UPDATE_FAILED = 102;            // Address_Book_Update_Failed
    static final int BOOK_DELETE_FAILED = 103;            // Address_Book_Delete_Failed

    static volatile boolean verbose = Boolean.getBoolean("selvetor.server.log");

    static void log(String text) {
        if (verbose) {
            System.out.println("[stand-in server] " + text);
        }
    }

    /** One line of the accounts file. */
    private static class Account {
        final String account, domain, md5;
        final long key;
        // per device type, the device id given at the last login, until logout or an illegal-logout notice
        final Map<Integer, String> boundDevice = new HashMap<>();
        volatile String phoneToken;   // the vendor push id the app sent last (31)
        final List<AddressBookOuterClass.Person> book = Collections.synchronizedList(new ArrayList<>());
        int bookCount = now();    // the book's timestamp, sent as AddressBookOperateReply.count
        long nextPersonId = 1;

        Account(String account, String domain, String password, long key) {
            this.account = account;
            this.domain = domain;
            this.md5 = md5(password);
            this.key = key;
        }

        String number() {
            return account + "@" + domain;
        }
    }

    private final Map<String, Account> mAccounts = new LinkedHashMap<>();   // by account@domain
    private final Map<String, Session> mLoggedIn = new LinkedHashMap<>();   // by key(session), the last login last
    private final List<Session> mSessions = new ArrayList<>();
    private final List<String[]> mReceived = new ArrayList<>();             // {account@domain or null, command}
    private final CallRelay mCallRelay;
    private ServerSocket mServerSocket;
    private int mDeviceCount = 0;

    public StandInServer(File accountsFile) throws IOException {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(accountsFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+");
                int at = parts[0].indexOf('@');
                if (parts.length < 2 || at <= 0) {
                    throw new IOException("bad account line: " + line);
                }
                Account account = new Account(parts[0].substring(0, at), parts[0].substring(at + 1), parts[1],
                        10001 + mAccounts.size());
                mAccounts.put(account.number(), account);
            }
        }
        mCallRelay = new CallRelay(this);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts accepting; returns the port. */
    public int start(int port) throws IOException {
        mServerSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "stand-in-accept-" + mServerSocket.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
        log("listening on 127.0.0.1:" + mServerSocket.getLocalPort());
        return mServerSocket.getLocalPort();
    }

    public void stop() {
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (IOException ignored) {
        }
        List<Session> sessions;
        synchronized (this) {
            sessions = new ArrayList<>(mSessions);
        }
        for (Session session : sessions) {
            session.closeNow();
        }
    }

    /** The last logged-in session of that account ("alice" or "alice@selvetor.test"), or null. */
    public synchronized Session session(String account) {
        Session last = null;
        for (Session session : mLoggedIn.values()) {
            if (matches(account, session.account + "@" + session.domain)) {
                last = session;
            }
        }
        return last;
    }

    /** The logged-in session of that account@domain on that device type, or null. */
    public synchronized Session session(String number, int deviceType) {
        return mLoggedIn.get(number + "/" + deviceType);
    }

    private static String key(Session session) {
        return session.account + "@" + session.domain + "/" + session.deviceType;
    }

    /** True once a frame with that body command came from that account (null = anyone) since start. */
    public synchronized boolean awaitCommand(String account, int command, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            for (String[] received : mReceived) {
                if (Integer.parseInt(received[1]) == command && (account == null || matches(account, received[0]))) {
                    return true;
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The vendor push id that account's app sent last, or null. */
    public synchronized String phoneToken(String account) {
        Account found = find(account);
        return found == null ? null : found.phoneToken;
    }

    /** The live address book of that account, or null for an unknown account. */
    public List<AddressBookOuterClass.Person> addressBook(String account) {
        Account found = find(account);
        return found == null ? null : found.book;
    }

    /** A Connection of that command and error (1 = none/OK), with the interactive part if not null. */
    public static ConnectionOuterClass.Connection reply(int command, int error,
            InteractiveOuterClass.Interactive interactive) {
        ConnectionOuterClass.Connection.Builder builder = ConnectionOuterClass.Connection.newBuilder()
                .setCommandValue(command)
                .setErrorValue(error);
        if (interactive != null) {
            builder.setInteractive(interactive);
        }
        return builder.build();
    }

    /** By hand: [port=7100] [accountsFile=stubs/server/accounts.txt] [dnsPort]. */
    public static void main(String[] args) throws Exception {
        verbose = true;
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7100;
        File accounts = new File(args.length > 1 ? args[1] : "stubs/server/accounts.txt");
        StandInServer server = new StandInServer(accounts);
        System.out.println("stand-in Selvetor server on 127.0.0.1:" + server.start(port) + ", accounts "
                + server.mAccounts.keySet());
        if (args.length > 2) {
            DnsResponder dns = new DnsResponder("localhost");
            System.out.println("DNS responder on 127.0.0.1:" + dns.start(Integer.parseInt(args[2]))
                    + " (MX: localhost)");
        }
        Thread.currentThread().join();
    }

    private static boolean matches(String wanted, String number) {
        if (number == null) {
            return false;
        }
        return wanted.indexOf('@') >= 0 ? wanted.equals(number) : number.startsWith(wanted + "@");
    }

    private synchronized Account find(String account) {
        for (Account candidate : mAccounts.values()) {
            if (matches(account, candidate.number())) {
                return candidate;
            }
        }
        return null;
    }

    private void accept() {
        while (!mServerSocket.isClosed()) {
            final Socket socket;
            final Session session;
            try {
                socket = mServerSocket.accept();
                socket.setTcpNoDelay(true);
                session = new Session(socket);
            } catch (IOException e) {
                break;
            }
            synchronized (this) {
                mSessions.add(session);
            }
            log("connection from port " + socket.getPort());
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(session);
                }
            }, "stand-in-read-" + socket.getPort());
            reader.setDaemon(true);
            reader.start();
        }
    }

    private void read(Session session) {
        try {
            DataInputStream in = new DataInputStream(session.socket().getInputStream());
            byte[] head = new byte[6];
            while (true) {
                in.readFully(head);
                byte[] body = new byte[Session.u16(head, 0)];
                in.readFully(body);
                int mark = Session.u16(head, 4);
                if (!session.isOpen()) {
                    continue;   // closing: what still comes is not answered
                }
                ConnectionOuterClass.Connection msg;
                try {
                    msg = ConnectionOuterClass.Connection.parseFrom(body);
                } catch (InvalidProtocolBufferException e) {
                    log("<- " + session + " protocol " + Session.u16(head, 2) + ": not a Connection, ignored");
                    continue;
                }
                if (mark != 6 && mark != 7) {
                    log("<- " + session + " command " + msg.getCommandValue() + " mark " + mark);
                }
                handle(session, msg, mark);
                synchronized (this) {
                    mReceived.add(new String[]{session.account == null ? null : session.account + "@" + session.domain,
                            String.valueOf(msg.getCommandValue())});
                    notifyAll();
                }
            }
        } catch (EOFException e) {
            log("connection " + session + " ended");
        } catch (IOException e) {
            log("connection " + session + " ended: " + e);
        } finally {
            session.closeNow();
            synchronized (this) {
                mSessions.remove(session);
                if (session.account != null && mLoggedIn.get(key(session)) == session) {
                    mLoggedIn.remove(key(session));
                }
            }
            mCallRelay.closed(session);
        }
    }

    private void handle(Session session, ConnectionOuterClass.Connection msg, int mark) {
        if (mCallRelay.handle(session, msg, mark)) {
            return;
        }
        int command = msg.getCommandValue();
        if (command == 98) {
            login(session, msg);
            return;
        }
        if (session.account == null) {
            log("not logged in: command " + command + " not answered");
            return;
        }
        InteractiveOuterClass.Interactive interactive = msg.getInteractive();
        switch (command) {
            case 2:     // Confirm_Online_Request -> Confirm_Online_Response, with the mark it came with (11)
                session.send(reply(3, OK, null), mark);
                break;
            case 100:   // Check_Version_Request -> Check_Version_Response
                session.send(reply(101, OK, null), 1);
                break;
            case 31:    // Refresh_Phone_Token_Request -> Refresh_Phone_Token_Reply
                log(session + " phone token: " + interactive.getRefreshPhoneTokenRequest().getPhoneToken());
                find(session.account + "@" + session.domain).phoneToken =
                        interactive.getRefreshPhoneTokenRequest().getPhoneToken();
                session.send(reply(32, OK, null), 1);
                break;
            case 49:    // Address_Book_Operate_Request (also sent with protocol 50) -> Address_Book_Operate_Reply
                session.send(addressBookOperate(session, interactive.getAddressBookOperateRequest()), 1);
                break;
            case 27: {  // Get_Current_Task_Request -> Get_Current_Task_Response
                ConnectionOuterClass.Connection task = mCallRelay.currentTask(session);
                if (task == null) {
                    task = reply(28, OK, InteractiveOuterClass.Interactive.newBuilder()
                            .setGetCurrentTaskReply(TaskCurrent.GetCurrentTaskReply.newBuilder()
                                    .setTaskCommand(TaskCurrent.TaskModel.Task_None)).build());
                }
                session.send(task, 1);
                break;
            }
            case 29:    // Tell_Illegal_Logout_Request -> Tell_Illegal_Logout_Response
                session.send(reply(30, illegalLogout(interactive.getTellIllegalLogoutRequest().getAccount(),
                        interactive.getTellIllegalLogoutRequest().getDomain(),
                        interactive.getTellIllegalLogoutRequest().getDeviceUnique()), null), 1);
                break;
            case 18:    // Logout_Request -> Logout_Response, then the connection ends
                synchronized (this) {
                    Account account = mAccounts.get(session.account + "@" + session.domain);
                    if (account != null) {
                        account.boundDevice.remove(session.deviceType, session.deviceId);
                    }
                    if (mLoggedIn.get(key(session)) == session) {
                        mLoggedIn.remove(key(session));
                    }
                }
                session.send(reply(19, OK, null), 1);
                session.close();
                break;
            default:
                log("command " + command + " not answered");
                break;
        }
    }

    /** 98: checks account and MD5 password; on success binds a device id and answers 17 with the user. */
    private void login(Session session, ConnectionOuterClass.Connection msg) {
        UserOuterClass.UserBlameless request = msg.getInteractive().getLoginRequest().getUserBlameless();
        UserOuterClass.User user = request.getUser();
        Session previous;
        Account account;
        synchronized (this) {
            account = null;
            for (Account candidate : mAccounts.values()) {
                // without a domain (the app's advanced setting) the account name alone decides
                if (candidate.account.equals(user.getAccount())
                        && (user.getDomainName().isEmpty() || candidate.domain.equals(user.getDomainName()))) {
                    account = candidate;
                    break;
                }
            }
            if (account == null || !account.md5.equals(user.getPassword())) {
                int error = account == null ? UNKNOWN_ACCOUNT : LOGIN_FAILED;
                log("login of " + user.getAccount() + "@" + user.getDomainName() + " refused: error " + error);
                session.send(reply(17, error, null), 1);
                return;
            }
            int deviceType = request.getCurrentDevice().getDeviceTypeValue();
            String deviceId = request.getCurrentDevice().getUniqueIdentification();
            if (deviceId.isEmpty() || !deviceId.equals(account.boundDevice.get(deviceType))) {
                deviceId = "D" + account.key + "-" + (++mDeviceCount);
                account.boundDevice.put(deviceType, deviceId);
            }
            if (session.account != null && mLoggedIn.get(key(session)) == session) {
                mLoggedIn.remove(key(session));
            }
            session.account = account.account;
            session.domain = account.domain;
            session.deviceId = deviceId;
            session.accountKey = account.key;
            session.deviceType = deviceType;
            previous = mLoggedIn.remove(key(session));
            mLoggedIn.put(key(session), session);
        }
        if (previous != null && previous != session) {
            log(account.number() + " logged in again: " + previous + " forced offline");
            previous.send(reply(20, DUPLICATE_DEVICE, null), 1);
            previous.close();
        }
        DeviceOuterClass.Device device = request.getCurrentDevice().toBuilder()
                .setUniqueIdentification(session.deviceId).build();
        UserOuterClass.User replyUser = UserOuterClass.User.newBuilder()
                .setId((int) account.key)
                .setAccount(account.account)
                .setDomainName(account.domain)
                .setUniqueIdentification(String.valueOf(account.key))
                .build();
        InteractiveOuterClass.Interactive interactive = InteractiveOuterClass.Interactive.newBuilder()
                .setLoginReply(LoginInteractive.LoginReply.newBuilder()
                        .setUserBlameless(UserOuterClass.UserBlameless.newBuilder()
                                .setUser(replyUser)
                                .setCurrentDevice(device)))
                .build();
        session.send(reply(17, OK, interactive), 1);
    }

    /** 29: the device reports that the account last logged in on it left without logging out. */
    private synchronized int illegalLogout(String accountName, String domain, String deviceUnique) {
        Account account = mAccounts.get(accountName + "@" + domain);
        if (account == null) {
            return UNKNOWN_ACCOUNT;
        }
        account.boundDevice.values().remove(deviceUnique);
        return OK;
    }

    /** 49: operate 1 count, 2 add (the server gives the id), 3 update, 4 fetch all, 5 delete. */
    private ConnectionOuterClass.Connection addressBookOperate(Session session,
            AddressBookOuterClass.AddressBookOperateRequest request) {
        Account account;
        synchronized (this) {
            account = mAccounts.get(session.account + "@" + session.domain);
        }
        AddressBookOuterClass.AddressBookOperateReply.Builder reply =
                AddressBookOuterClass.AddressBookOperateReply.newBuilder().setOperate(request.getOperate());
        List<AddressBookOuterClass.Person> book = account.book;
        synchronized (book) {
            AddressBookOuterClass.Person person = request.getPerson();
            switch (request.getOperateValue()) {
                case 1:
                    break;
                case 2:
                    person = person.toBuilder().setId(account.nextPersonId++).build();
                    book.add(person);
                    changed(account);
                    reply.setPerson(person);
                    break;
                case 3:
                case 5: {
                    int index = indexOf(book, person.getId());
                    if (index < 0) {
                        return reply(50, request.getOperateValue() == 3 ? BOOK_UPDATE_FAILED : BOOK_DELETE_FAILED,
                                null);
                    }
                    if (request.getOperateValue() == 3) {
                        book.set(index, person);
                    } else {
                        person = book.remove(index);
                    }
                    changed(account);
                    reply.setPerson(person);
                    break;
                }
                case 4:
                    reply.setAddressBook(AddressBookOuterClass.AddressBook.newBuilder().addAllPerson(book));
                    break;
                default:
                    return reply(50, LACK_OF_DATA, null);
            }
            reply.setCount(account.bookCount);
        }
        return reply(50, OK, InteractiveOuterClass.Interactive.newBuilder().setAddressBookOperateReply(reply).build());
    }

    private static int indexOf(List<AddressBookOuterClass.Person> book, long id) {
        for (int i = 0; i < book.size(); i++) {
            if (book.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /** A new timestamp for the book: now in seconds, and always later than the last one. */
    private static void changed(Account account) {
        account.bookCount = Math.max(account.bookCount + 1, now());
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
