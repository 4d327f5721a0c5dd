package app.listeners;

public class RatingSubmitListener {
}
