// Stand-in for Google datatransport's TransportScheduleCallback (renamed package): told when an event
// is stored for sending (null) or why it could not be.
package scheduling;

public interface ScheduleListener {
    void onSchedule(Exception error);
}
