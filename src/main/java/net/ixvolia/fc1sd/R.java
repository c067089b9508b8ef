package net.ixvolia.fc1sd;

public final class R {}
