// Stand-in for the chat list library's IMessage (generated name a_2): a message shown in the list.
package fk;

public interface a_2 {
}
