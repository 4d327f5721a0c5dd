// Stand-in for datatransport's Scheduler interface (renamed package): what the runtime hands events to
// for sending (scheduling.Scheduler is the scheduler itself).
package worker;

public interface RuntimeWorker {
}
